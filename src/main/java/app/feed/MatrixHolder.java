/*
 * Wraps a Matrix; ArrowPositioner null-checks the wrapped matrix before use.
 */
package app.feed;

import android.graphics.Matrix;

public final class MatrixHolder {
    public final Matrix matrix;

    public MatrixHolder(Matrix matrix) {
        this.matrix = matrix;
    }
}
