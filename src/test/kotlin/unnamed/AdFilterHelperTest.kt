/*
 * Saves one image-blocking rule with AdFilterHelper under a temporary root and reads the rules
 * back. It then checks matching by feed and image address, and for local files by length and by
 * the sixteen bytes stored at the rule's offset.
 */
package unnamed

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Block an image: the rule is kept in adimg.config and finds the image by its url and by its bytes. */
@RunWith(RobolectricTestRunner::class)
class AdFilterHelperTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun blockedImageIsFoundByUrlAndByItsBytes() {
        // Pointing the root at the temporary folder makes adimg.config land where the test can
        // read it.
        BaseApplication.PATH_FM_ROOT = tmp.root.path
        val image = tmp.newFile("a.png").apply { writeBytes(ByteArray(1000) { (it * 7).toByte() }) }
        // the rule as BlockImageViewModel.addImage makes it: 16 bytes at an offset, and the length
        val rule = AdRule().apply {
            feedUrl = "feed/1"
            imgUrl = "http://ads.example/a.png"
            fileLength = image.length()
            offset = 500
            // copyOfRange stops before 516, so header holds bytes 500 to 515, sixteen in all.
            header = image.readBytes().copyOfRange(500, 516)
        }
        assertTrue(AdFilterHelper.saveRules(listOf(rule)))
        assertTrue(File(tmp.root, "adimg.config").readText().contains("ads.example"))

        val rules = AdFilterHelper.getAdGenes()
        assertTrue(AdFilterHelper.isAdImage(rules, "feed/1", "http://ads.example/a.png"))
        // The same address under another feed does not match, so rules apply per feed.
        assertFalse(AdFilterHelper.isAdImage(rules, "feed/2", "http://ads.example/a.png"))

        val copy = tmp.newFile("b.png").apply { writeBytes(image.readBytes()) }
        assertTrue(AdFilterHelper.isAdImage(rules, "feed/1", "file://" + copy.path, true))
        // With the byte check off, a plain file path matches no rule's address.
        assertFalse(AdFilterHelper.isAdImage(rules, "feed/1", copy.path, false))
        val other = tmp.newFile("c.png").apply { writeBytes(ByteArray(1000)) }
        // This file has the same length, but its bytes at offset 500 differ from the stored
        // header, so the byte check fails.
        assertFalse(AdFilterHelper.isAdImage(rules, "feed/1", other.path, true))
    }
}
