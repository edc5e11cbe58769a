/*
 * Reads an OPML document with OpmlParser and checks its folders and feeds. It then writes the
 * result out with OpmlSerializer, reads that text back, and runs the same check on the second
 * result. Text that is not well-formed XML must raise XmlPullParserException.
 */
package com.renvavel.rssparser

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParserException

/** OPML files: folders with their feeds, and the text written for an export reads back the same. */
@RunWith(RobolectricTestRunner::class)
class OpmlTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun foldersHoldTheirFeedsAndAWrittenListReadsBack() {
        // The escaped ampersand tests entity decoding, and the feed with only text and xmlUrl
        // tests attributes left out.
        val text = """<?xml version="1.0"?><opml version="2.0"><head><title>Mine</title></head><body>
            <outline text="Tech" title="Tech">
              <outline type="rss" text="A &amp; B" title="A &amp; B" xmlUrl="http://a/feed" htmlUrl="http://a/"/>
              <outline type="rss" text="C" xmlUrl="http://c/feed"/>
            </outline>
            <outline type="rss" text="Loose" title="Loose" xmlUrl="http://l/rss"/>
            </body></opml>"""
        val opml = OpmlParser.parse(text, context)
        check(opml)

        // For this second read to pass, the serializer has to write the ampersand escaped again
        // and keep the nesting and both URLs.
        val again = OpmlParser.parse(OpmlSerializer.serialize(opml), context)
        check(again)
    }

    private fun check(opml: Opml) {
        assertEquals("Mine", opml.head?.title)
        assertEquals(listOf("Tech", "Loose"), opml.body.map { it.text })
        val tech = opml.body[0]
        // The folder outline carries no type, unlike the rss outlines inside it.
        assertNull(tech.type)
        assertEquals(listOf("A & B", "C"), tech.outlines.map { it.text })
        assertEquals(listOf("http://a/feed", "http://c/feed"), tech.outlines.map { it.xmlUrl })
        assertEquals("http://a/", tech.outlines[0].htmlUrl)
        assertEquals("http://l/rss", opml.body[1].xmlUrl)
    }

    @Test(expected = XmlPullParserException::class)
    fun aFileThatIsNoXmlIsRefused() {
        // The outline opened here is never closed before body ends, so the parser fails.
        OpmlParser.parse("<opml><body><outline text='x'></body>", context)
    }
}
