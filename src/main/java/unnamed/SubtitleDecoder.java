/*
 * Subtitle decoder over subtitle input and output buffers, with a timeUs setter.
 */
package unnamed;

import androidx.media3.extractor.text.SubtitleDecoderException;

public interface SubtitleDecoder
   extends SubtitleDecoderBase<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {
   void setPositionUs(long timeUs);
}
