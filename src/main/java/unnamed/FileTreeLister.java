/*
 * Lists the direct entries under a cpl's path by walking it with Files.walkFileTree to depth 1 and
 * wrapping each visited path in a new cpl that points to the requested parent. The callbacks
 * append to the shared entries list and read the parent field, which listChildren sets before the
 * walk, so one instance serves one listing at a time.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;
import java.util.Set;

public final class FileTreeLister extends SimpleFileVisitor<Path> {
    public final boolean followLinks;
    public cpl parent;
    public av0<cpl> entries;

    public FileTreeLister(boolean followLinks) {
        this.followLinks = followLinks;
        this.entries = new av0<>();
    }

    @Override
    public FileVisitResult preVisitDirectory(Path path, BasicFileAttributes attrs) throws IOException {
        cpl entry = new cpl(path, attrs.fileKey(), this.parent);
        this.entries.add(entry);
        return super.preVisitDirectory(path, attrs);
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        cpl entry = new cpl(file, null, this.parent);
        this.entries.add(entry);
        return super.visitFile(file, attrs);
    }

    public final List<cpl> listChildren(cpl parent) {
        try {
            this.parent = parent;
            Set<FileVisitOption> options = qpg.a.b(this.followLinks);
            // At depth 1 every child, directories included, reaches visitFile, so children get
            // null where the start directory got attrs.fileKey().
            Files.walkFileTree(parent.d(), options, 1, this);

            // remove the top-level directory
            this.entries.removeFirst();

            av0<cpl> result = this.entries;
            // The filled list is handed out and a fresh one is started, so a later listing never
            // adds to a result already returned.
            this.entries = new av0<>();
            return result;
        } catch (Throwable thrown) {
            this.entries = new av0<>();
            throw rethrow(thrown);
        }
    }

    public final boolean getFollowLinks() {
        return this.followLinks;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
