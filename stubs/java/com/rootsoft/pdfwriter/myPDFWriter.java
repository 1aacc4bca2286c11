// Stand-in for the PDF writer library: a small writer of a one-page PDF holding the added images
// (RGB, Flate-compressed). The document is handed over as an ISO-8859-1 string (one char a byte)
// and written by outputToFile. Written from the app's calls (Initialize, which the app never calls, names the event).
package com.rootsoft.pdfwriter;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

public class myPDFWriter {
    /** A4 in PDF points. */
    public static final int PAGE_WIDTH = 595;
    public static final int PAGE_HEIGHT = 842;

    private final ArrayList<int[]> places = new ArrayList<int[]>();
    private final ArrayList<Bitmap> images = new ArrayList<Bitmap>();
    private BA ba;
    private String eventName;

    /** Sets where ConverseDocument raises <eventName>_conversiondone(String document). */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Places the bitmap at (x, y), PDF points from the bottom left corner, drawn w by h points. */
    public void addImage2(int x, int y, int w, int h, Bitmap bitmap) {
        places.add(new int[] {x, y, w, h});
        images.add(bitmap);
    }

    /**
     * Builds the PDF document of the page and its images and raises it as the event's String (the
     * event is raised only after Initialize).
     */
    public void ConverseDocument() throws IOException {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        ArrayList<Integer> offsets = new ArrayList<Integer>();
        int n = images.size();
        StringBuilder xobjects = new StringBuilder();
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < n; i++) {
            int[] p = places.get(i);
            xobjects.append("/Im").append(i + 1).append(' ').append(5 + i).append(" 0 R ");
            content.append("q ").append(p[2]).append(" 0 0 ").append(p[3]).append(' ')
                    .append(p[0]).append(' ').append(p[1]).append(" cm /Im").append(i + 1).append(" Do Q\n");
        }
        addObject(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        addObject(pdf, offsets, "<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        addObject(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT
                + "] /Resources << /XObject << " + xobjects + ">> >> /Contents 4 0 R >>");
        addObject(pdf, offsets, "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        for (Bitmap b : images) {
            String data = rgbDeflated(b);
            addObject(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + b.getWidth() + " /Height "
                    + b.getHeight() + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length "
                    + data.length() + " >>\nstream\n" + data + "\nendstream");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(offsets.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        if (ba != null) {
            ba.raiseEvent(this, eventName + "_conversiondone", pdf.toString());
        }
    }

    /** Writes content to dir/fileName in the given character set (ISO-8859-1 keeps the bytes). */
    public void outputToFile(String dir, String fileName, String content, String encoding) throws IOException {
        OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
        try {
            out.write(content.getBytes(encoding));
        } finally {
            out.close();
        }
    }

    private static void addObject(StringBuilder pdf, ArrayList<Integer> offsets, String body) {
        offsets.add(pdf.length());
        pdf.append(offsets.size()).append(" 0 obj\n").append(body).append("\nendobj\n");
    }

    private static String rgbDeflated(Bitmap b) throws IOException {
        int w = b.getWidth();
        int h = b.getHeight();
        int[] pixels = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DeflaterOutputStream z = new DeflaterOutputStream(bytes);
        for (int c : pixels) {
            z.write((c >> 16) & 0xff);
            z.write((c >> 8) & 0xff);
            z.write(c & 0xff);
        }
        z.close();
        return new String(bytes.toByteArray(), "ISO-8859-1");
    }
}
