/*
 * Gson type token that captures Credentials so deserializeCredentials can parse JSON into that
 * class.
 */
package com.obtalor.pga.services.store;

import com.obtalor.pga.model.Credentials;
import com.google.gson.reflect.TypeToken;

public final class SerializerService$deserializeCredentials$$inlined$deserialize$1 extends TypeToken<Credentials> {
}
