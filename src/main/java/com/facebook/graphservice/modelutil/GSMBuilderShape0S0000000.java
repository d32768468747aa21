package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * The general graph-service model builder.
 */
public class GSMBuilderShape0S0000000 extends TreeBuilderJNI {

  public GSMBuilderShape0S0000000(String typeName, TreeJNI from) {
    super(typeName, from);
  }
}
