// Stand-in for the PDF viewer's file source (barteksc pdfviewer): the file to show.
package m3;

import java.io.File;

public class a_2 {
    public final File a;
    public final int b;

    public a_2(File file, int b) {
        a = file;
        this.b = b;
    }
}
