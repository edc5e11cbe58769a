/*
 * Builds the OPML text in memory with Android's XmlSerializer: an opml element with version 1.0, a
 * head with a title, then the body's outlines written recursively. Children go inside their parent
 * element, so the nesting OpmlParser reads back matches the object tree.
 */
package com.renvavel.rssparser

import android.util.Xml
import java.io.StringWriter

/** Writes an [Opml] as the text of an OPML 1.0 file; absent attributes are left out. */
object OpmlSerializer {

    fun serialize(opml: Opml): String {
        val writer = StringWriter()
        val serializer = Xml.newSerializer()
        serializer.setOutput(writer)
        // A null standalone value leaves that attribute out of the XML declaration.
        serializer.startDocument("UTF-8", null)
        serializer.startTag(null, "opml")
        serializer.attribute(null, "version", "1.0")
        serializer.startTag(null, "head")
        serializer.startTag(null, "title")
        // The head and title are always written. A missing head or title gives an empty title
        // element.
        serializer.text(opml.head?.title ?: "")
        serializer.endTag(null, "title")
        serializer.endTag(null, "head")
        serializer.startTag(null, "body")
        // Outlines are written in list order.
        opml.body.forEach { write(serializer, it) }
        serializer.endTag(null, "body")
        serializer.endTag(null, "opml")
        // endDocument closes any tags still open and flushes to the writer before the text is
        // taken.
        serializer.endDocument()
        return writer.toString()
    }

    private fun write(serializer: org.xmlpull.v1.XmlSerializer, outline: Opml.Outline) {
        serializer.startTag(null, "outline")
        // Attributes come in a fixed order, and a null field writes no attribute.
        outline.type?.let { serializer.attribute(null, "type", it) }
        outline.text?.let { serializer.attribute(null, "text", it) }
        outline.title?.let { serializer.attribute(null, "title", it) }
        outline.xmlUrl?.let { serializer.attribute(null, "xmlUrl", it) }
        outline.htmlUrl?.let { serializer.attribute(null, "htmlUrl", it) }
        // Writing children before the end tag nests them inside this outline.
        outline.outlines.forEach { write(serializer, it) }
        serializer.endTag(null, "outline")
    }
}
