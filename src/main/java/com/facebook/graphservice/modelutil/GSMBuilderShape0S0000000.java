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

  private Class<? extends TreeJNI> modelClass;
  private int typeTag;

  /** A builder whose A03() makes a model of class cls with the given type tag. */
  public GSMBuilderShape0S0000000(String typeName, Class<? extends TreeJNI> cls, int typeTag) {
    super(typeName, null);
    this.modelClass = cls;
    this.typeTag = typeTag;
  }

  /** Sets the string in slot (the field key). */
  public final GSMBuilderShape0S0000000 A0D(String value, int slot) {
    setString(slot, value);
    return this;
  }

  public final GSMBuilderShape0S0000000 setBoolean_2(String name, Boolean value) {
    setBoolean(name, value != null && value);
    return this;
  }

  /** The model built, read as the general model (the number names the generated shape callers read it as). */
  public final GSTModelShape1S0000000 A06(int shape) {
    return (GSTModelShape1S0000000) getResult(GSTModelShape.class, typeTag);
  }

  @SuppressWarnings("unchecked")
  public final <T extends TreeJNI> T A03() {
    return (T) getResult(modelClass, typeTag);
  }
}
