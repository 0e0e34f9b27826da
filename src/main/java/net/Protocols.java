/*
 * Builds an XML request body from key/value elements kept in insertion order, and pulls tag values
 * out of a response text. write appends elements, and getData and getProtocols wrap them all in a
 * request root, as UTF-8 bytes or as a string. getValue removes each matched element from the
 * ContextString, so repeated calls with one tag return its occurrences in order.
 */
package net;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class Protocols {
	public String serverURL;

	public Vector protocols;

	public Protocols(String url) {
		this.protocols = new Vector();
		this.serverURL = url;
	}

	public void write(String key, String value) {
		// Keys are lower-cased here and in getValue, so tag lookups ignore the case of the key
		// passed in.
		protocols.addElement("<" + key.toLowerCase() + ">" + value + "</"
				+ key.toLowerCase() + ">");
	}

	public byte[] getData() {
		StringBuffer strbuff = new StringBuffer();
		strbuff.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(
				"<request>");
		for (int i = 0; i < protocols.size(); i++) {
			strbuff.append(protocols.elementAt(i).toString());
		}

		strbuff.append("</request>");

		byte[] bytes = null;
		try {
			// If UTF-8 is unsupported, the stack trace is printed and null is returned.
			bytes = strbuff.toString().getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return bytes;
	}

	public String getProtocols() {
		StringBuffer strbuff = new StringBuffer();
		strbuff.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(
				"<request>");
		for (int i = 0; i < protocols.size(); i++) {
			strbuff.append(protocols.elementAt(i).toString());
		}

		strbuff.append("</request>");

		return strbuff.toString();
	}

	// 解析返回的信息,获得标签里的数据
	public static String getValue(String start, ContextString context) {
		String value = "";
		String startFlag = "<" + start.toLowerCase() + ">";
		String endFlag = "</" + start.toLowerCase() + ">";
		// Takes the text between the first start tag and the first end tag, then cuts that whole
		// element out of context.text. For example, "<a>1</a><a>2</a>" returns "1" and leaves
		// "<a>2</a>". A missing tag returns "" and leaves the text unchanged.
		if (context.text.indexOf(startFlag) >= 0) {
			int st_s = context.text.indexOf(startFlag) + startFlag.length();
			int st_e = context.text.indexOf(endFlag);
			value = context.text.substring(st_s, st_e);
			st_e = context.text.indexOf(endFlag) + endFlag.length();
			context.text = context.text.substring(0, context.text
					.indexOf(startFlag))
					+ context.text.substring(st_e);
		}
		return value;
	}
}
