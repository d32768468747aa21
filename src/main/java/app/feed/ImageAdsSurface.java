package app.feed;

import com.facebook.graphql.calls.GraphQlCallInput;

/** The in-stream image-ads surface that an ad-break query asks ads for, as the query's input. */
public final class ImageAdsSurface {
  public final String surface;

  public ImageAdsSurface(String surface) {
    this.surface = surface;
  }

  public GraphQlCallInput toInput() {
    GraphQlCallInput input = new GraphQlCallInput();
    input.putString("surface", surface);
    return input;
  }
}
