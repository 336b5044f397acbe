/*
 * Stand-in for org.json's XML class, which Android's org.json lacks (and org.json:json can't
 * replace there): toJSONObject turns an XML document into nested JSONObjects, an element's
 * attributes and child elements becoming its keys and its text "content".
 */
package org.json;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class XML {
    public static JSONObject toJSONObject(String string) throws JSONException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setExpandEntityReferences(false);
            Element root = f.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(string.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            return new JSONObject().put(root.getTagName(), element(root));
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException(e.toString());
        }
    }

    private static JSONObject element(Element e) throws JSONException {
        JSONObject o = new JSONObject();
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) o.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        StringBuilder text = new StringBuilder();
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node c = children.item(i);
            if (c instanceof Element) o.accumulate(c.getNodeName(), element((Element) c));
            else if (c.getNodeType() == Node.TEXT_NODE) text.append(c.getNodeValue().trim());
        }
        if (text.length() > 0) o.put("content", text.toString());
        return o;
    }
}
