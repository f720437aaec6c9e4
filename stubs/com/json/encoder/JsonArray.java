// Stand-in for minimal-json's JsonArray, used by com.json.encoder.JsonEncoder (see JsonValue).
package com.json.encoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A JSON array: values in the order they were added. */
public class JsonArray extends JsonValue implements Iterable<JsonValue>
{
    /**
     * Nothing can add values here, unlike minimal-json's add methods.
     */
    private final List<JsonValue> values = new ArrayList<>();

    @Override
    public Iterator<JsonValue> iterator()
    {
        return values.iterator();
    }

    @Override
    void write(JsonEncoder encoder) throws IOException
    {
        encoder.writeArray(this);
    }
}
