// Stand-in for the PDF viewer's file source (barteksc pdfviewer): the file to show.
package com.github.barteksc.pdfviewer.source;

import java.io.File;

public class FileSource {
    public final File file;
    public final int b;

    public FileSource(File file, int b) {
        this.file = file;
        this.b = b;
    }
}
