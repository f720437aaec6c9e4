// Stand-in for minimal-json's JsonValue (its write(JsonWriter) is package-private there, so the
// project's JsonEncoder cannot use the library's), used by com.json.encoder.JsonEncoder.
package com.json.encoder;

import java.io.IOException;

/** A JSON value that writes itself through a JsonEncoder. */
public abstract class JsonValue
{
    abstract void write(JsonEncoder encoder) throws IOException;
}
