/*
 * Mutable settings: shader path, filter name defaulting to "ShaderFilter", camera parameters, an
 * output set that starts empty, and filter source.
 */
package app.feed;

import com.facebook.videocodec.effects.model.CameraParameters;

import java.util.HashSet;
import java.util.Set;

public final class ShaderFilterSettings {
    public String shaderPath;
    public String filterName = "ShaderFilter";
    public CameraParameters cameraParameters;
    public Set outputs = new HashSet<>();
    public FilterSource filterSource;
}
