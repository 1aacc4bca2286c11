// Stand-in for the PDF writer library's standard font names. The app only constructs it; the
// writer places images only.
package com.rootsoft.pdfwriter;

public class StandardFonts {
}
