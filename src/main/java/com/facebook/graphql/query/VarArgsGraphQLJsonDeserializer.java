/*
 * Declares an abstract JSON deserializer subtype that adds no members.
 */
package com.facebook.graphql.query;

import com.facebook.common.json.FbJsonDeserializer;

public abstract class VarArgsGraphQLJsonDeserializer extends FbJsonDeserializer {}
