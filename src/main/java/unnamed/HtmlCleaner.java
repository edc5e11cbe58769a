/*
 * Sanitizes HTML documents against a Safelist. A visitor walks the source body depth first and
 * copies into a fresh shell document only the allowed elements, their allowed attributes plus any
 * enforced ones, text, and data nodes under allowed parents. It counts every node and attribute it
 * drops. The validation methods run the same copy and treat a discard count of zero as valid.
 * isValid also requires an empty head, and isValidBodyHtml also requires a parse with no errors.
 */
package unnamed;

import java.util.List;

public class HtmlCleaner {
   public final Safelist whitelist;

   public HtmlCleaner(Safelist whitelist) {
      Validate.notNull(whitelist);
      this.whitelist = whitelist;
   }

   /**
    * Only the body is copied into a new shell with the same base URI, so anything in the dirty
    * head is dropped. The output settings are cloned so the result serializes the same way.
    */
   public Document clean(Document dirtyDocument) {
      Validate.notNull(dirtyDocument);
      Document clean = Document.createShell(dirtyDocument.baseUri());
      this.copySafeNodes(dirtyDocument.body(), clean.body());
      clean.setOutputSettings(dirtyDocument.getOutputSettings().clone());
      return clean;
   }

   public final int copySafeNodes(Element source, Element dest) {
      final HtmlCleaner.CleaningVisitor visitor = new HtmlCleaner.CleaningVisitor(source, dest);
      visitor.traverse(source);
      return visitor.discarded;
   }

   /**
    * The shallow clone keeps the tag without its children. Attributes are then rebuilt from the
    * allowed ones plus the enforced ones, and each rejected attribute adds one to the discard
    * count.
    */
   public final HtmlCleaner.CleanResult cleanNode(Element sourceEl) {
      Element dest = sourceEl.shallowClone();
      String sourceTag = sourceEl.tagName();
      Attributes destAttrs = dest.attributes();
      dest.clearAttributes();
      int numDiscarded = 0;

      for (Attribute sourceAttr : sourceEl.attributes()) {
         if (this.whitelist.isSafeAttribute(sourceTag, sourceEl, sourceAttr)) {
            destAttrs.put(sourceAttr);
         } else {
            ++numDiscarded;
         }
      }

      Attributes enforcedAttrs = this.whitelist.getEnforcedAttributes(sourceTag);
      // links into the element's own base URI do not get rel=nofollow
      if (sourceEl.nameIs("a") && enforcedAttrs.get("rel").equals("nofollow")) {
         String href = sourceEl.absUrl("href");
         String sourceBase = sourceEl.baseUri();
         if (!href.isEmpty() && !sourceBase.isEmpty() && href.startsWith(sourceBase)) {
            enforcedAttrs.remove("rel");
         }
      }

      destAttrs.addAll(enforcedAttrs);
      dest.attributes().addAll(destAttrs);
      return new HtmlCleaner.CleanResult(dest, numDiscarded);
   }

   public boolean isValid(Document dirtyDocument) {
      Validate.notNull(dirtyDocument);
      Document clean = Document.createShell(dirtyDocument.baseUri());
      // Any discarded node or attribute, or any content in the head, makes the document invalid.
      return this.copySafeNodes(dirtyDocument.body(), clean.body()) == 0 && dirtyDocument.head().childNodes().isEmpty();
   }

   public boolean isValidBodyHtml(String bodyHtml) {
      String baseUri;
      // When relative links are preserved, a placeholder absolute base is used so relative hrefs
      // can resolve. Otherwise the base URI is empty.
      if (this.whitelist.preserveRelativeLinks()) {
         baseUri = "https://dummy.example/";
      } else {
         baseUri = "";
      }

      Document clean = Document.createShell(baseUri);
      Document dirty = Document.createShell(baseUri);
      // Tracking a single parse error is enough, because any error makes the fragment invalid.
      ParseErrorList errorList = ParseErrorList.tracking(1);
      List<Node> nodes = Parser.parseFragment(bodyHtml, dirty.body(), baseUri, errorList);
      dirty.body().insertChildren(0, nodes);
      return this.copySafeNodes(dirty.body(), clean.body()) == 0 && errorList.isEmpty();
   }

   /**
    * destination is the copy of the nearest copied ancestor. head descends into each copied
    * element, and tail climbs back out of it.
    */
   public final class CleaningVisitor implements NodeVisitor {
      public int discarded = 0;
      public final Element root;
      public Element destination;

      public CleaningVisitor(Element root, Element destination) {
         this.root = root;
         this.destination = destination;
      }

      @Override
      public void head(Node source, int depth) {
         if (source instanceof Element) {
            Element sourceEl = (Element)source;
            if (HtmlCleaner.this.whitelist.isSafeTag(sourceEl.nodeName())) {
               HtmlCleaner.CleanResult cleanResult = HtmlCleaner.this.cleanNode(sourceEl);
               Element destChild = cleanResult.element;
               this.destination.appendChild(destChild);
               this.discarded += cleanResult.discarded;
               this.destination = destChild;
            } else if (source != this.root) {
               ++this.discarded;
            }
         } else if (source instanceof TextNode) {
            TextNode sourceText = (TextNode)source;
            TextNode destText = new TextNode(sourceText.getWholeText());
            this.destination.appendChild(destText);
         } else if (source instanceof DataNode && HtmlCleaner.this.whitelist.isSafeTag(source.parent().nodeName())) {
            DataNode sourceComment = (DataNode)source;
            DataNode destComment = new DataNode(sourceComment.getWholeData());
            this.destination.appendChild(destComment);
         } else {
            ++this.discarded;
         }

      }

      @Override
      public void tail(Node source, int depth) {
         // This must apply the same safe-tag test as head so that each climb matches exactly one
         // earlier descent.
         if (source instanceof Element && HtmlCleaner.this.whitelist.isSafeTag(source.nodeName())) {
            this.destination = this.destination.parent();
         }

      }
   }

   /**
    * Carries a cleaned element together with the number of attributes dropped from it.
    */
   public static class CleanResult {
      public Element element;
      public int discarded;

      public CleanResult(Element element, int discarded) {
         this.element = element;
         this.discarded = discarded;
      }
   }
}
