/*
 * Empty Gson type token subclass declared with no type argument.
 */
package com.obtalor.pga.services.store;

import com.google.gson.reflect.TypeToken;

public final class SerializerService$deserialize$$inlined$deserialize$1 extends TypeToken {
}
