// Stand-in for the PDF writer library's paper size constants. The app only constructs it; the
// writer's page is A4 (myPDFWriter.PAGE_WIDTH x PAGE_HEIGHT points).
package com.rootsoft.pdfwriter;

public class PaperSize {
}
