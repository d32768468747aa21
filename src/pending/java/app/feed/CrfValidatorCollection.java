/*
 * Column spec registered as "crf_validator" that only keeps a reference to its printer.
 */
package app.feed;

public final class CrfValidatorCollection extends ColumnSpec {
    public final CrfPrinter printer;

    public CrfValidatorCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "crf_validator");
        this.printer = crfPrinter;
    }
}
