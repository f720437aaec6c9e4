// Stand-in for minimal-json's JsonObject, used by com.json.encoder.JsonEncoder (see JsonValue).
package com.json.encoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A JSON object: named values in the order they were added. */
public class JsonObject extends JsonValue implements Iterable<JsonObject.Member>
{
    /** One name and its value. */
    public static class Member
    {
        private final String name;
        private final JsonValue value;

        Member(String name, JsonValue value)
        {
            this.name = name;
            this.value = value;
        }

        public String getName()
        {
            return name;
        }

        public JsonValue getValue()
        {
            return value;
        }
    }

    /**
     * No add or set methods fill this list, so objects stay empty, unlike minimal-json.
     */
    private final List<Member> members = new ArrayList<>();

    @Override
    public Iterator<Member> iterator()
    {
        return members.iterator();
    }

    @Override
    void write(JsonEncoder encoder) throws IOException
    {
        encoder.writeObject(this);
    }
}
