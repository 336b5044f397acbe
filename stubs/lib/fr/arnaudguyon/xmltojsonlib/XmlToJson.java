/*
 * Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib), which no registry serves:
 * turns an XML text into a JSONObject; an element becomes an object of its attributes and child
 * elements (repeated children become an array), its text goes under "content".
 */
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json == null ? null : json.toString();
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            try {
                XmlPullParser p = Xml.newPullParser();
                p.setInput(new StringReader(xml));
                JSONObject root = new JSONObject();
                while (p.next() != XmlPullParser.START_TAG) {
                    if (p.getEventType() == XmlPullParser.END_DOCUMENT) return new XmlToJson(root);
                }
                root.put(p.getName(), element(p));
                return new XmlToJson(root);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        private static JSONObject element(XmlPullParser p) throws Exception {
            JSONObject o = new JSONObject();
            for (int i = 0; i < p.getAttributeCount(); i++) {
                o.put(p.getAttributeName(i), p.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            for (int e = p.next(); e != XmlPullParser.END_TAG; e = p.next()) {
                if (e == XmlPullParser.START_TAG) {
                    add(o, p.getName(), element(p));
                } else if (e == XmlPullParser.TEXT) {
                    text.append(p.getText());
                }
            }
            // This stub always puts an element's text under "content", even when the element has
            // no attributes and no child elements. The XmlToJson library instead gives such a
            // text-only element its text directly as a plain string value.
            if (text.toString().trim().length() > 0) o.put("content", text.toString().trim());
            return o;
        }

        private static void add(JSONObject o, String name, JSONObject child) throws JSONException {
            Object old = o.opt(name);
            if (old == null) {
                o.put(name, child);
            } else if (old instanceof JSONArray) {
                ((JSONArray) old).put(child);
            } else {
                o.put(name, new JSONArray().put(old).put(child));
            }
        }
    }
}
