/*
 * Plain JUnit tests of Protocols. write() lower-cases tag names into a UTF-8 XML request body, and
 * getValue() matches tags without regard to case and cuts each element it returns out of the reply
 * text.
 */
package net;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The XML request body and reading tags back from a reply. */
public class ProtocolsTest {

	@Test
	public void buildsTheUtf8RequestBody() {
		Protocols p = new Protocols("http://localhost/");
		p.write("Name", "萌兽");
		p.write("ID", "7");
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><request><name>萌兽</name><id>7</id></request>",
				new String(p.getData(), StandardCharsets.UTF_8));
	}

	@Test
	public void readsRepeatedTagsInTurnAndAbsentOnesAsEmpty() {
		ContextString reply = new ContextString();
		reply.text = "<r><a>1</a><b>x</b><a>2</a></r>";
		// "A" finds the lower-case tag; the first match is removed, so the next call reaches the
		// second one.
		assertEquals("1", Protocols.getValue("A", reply));
		assertEquals("2", Protocols.getValue("a", reply));
		// With no a elements left the result is empty, and the reply keeps only the other
		// elements.
		assertEquals("", Protocols.getValue("a", reply));
		assertEquals("<r><b>x</b></r>", reply.text);
	}
}
