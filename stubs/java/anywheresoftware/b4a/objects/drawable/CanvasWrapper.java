// Stands in for the B4A runtime's CanvasWrapper (with BitmapWrapper and RectWrapper): drawing with
// android.graphics.Canvas on a bitmap; a canvas made on a view draws on a bitmap that becomes the view's
// background (the app calls Invalidate on the view to show it).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	/** The android canvas (read by the app through reflection as "canvas"). */
	public Canvas canvas;
	private Bitmap bitmap;

	/**
	 * Draws on the view: a bitmap of the view's size, holding its current background, becomes its new
	 * background.
	 */
	public void Initialize(View view) {
		int w = Math.max(1, ViewWrapper.widthOf(view));
		int h = Math.max(1, ViewWrapper.heightOf(view));
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		Drawable old = view.getBackground();
		if (old != null) {
			old.setBounds(0, 0, w, h);
			old.draw(canvas);
		}
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	/** Draws on a mutable bitmap. */
	public void Initialize2(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
	}

	public BitmapWrapper getBitmap() {
		return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), bitmap);
	}

	private static Paint paint(int color, boolean filled, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		if (color >>> 24 == 0) // a fully transparent colour clears what it covers, as on the device
			p.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
		return p;
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
	}

	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
	}

	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		canvas.drawRect(rect, paint(color, filled, strokeWidth));
	}

	/** Text whose size is in scaled points, anchored at (x, y) on its base line by the alignment. */
	public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color,
			Paint.Align align) {
		Paint p = paint(color, true, 0);
		p.setTypeface(typeface);
		p.setTextSize(textSize * ba.context.getResources().getDisplayMetrics().scaledDensity);
		p.setTextAlign(align);
		canvas.drawText(text, x, y, p);
	}

	/** Draws the bitmap (or its src part; null = all) into dest, turned by degrees about dest's centre. */
	public void DrawBitmapRotated(Bitmap b, Rect src, Rect dest, float degrees) {
		canvas.save();
		canvas.rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
		canvas.drawBitmap(b, src, new RectF(dest), new Paint(Paint.FILTER_BITMAP_FLAG));
		canvas.restore();
	}

	/** A bitmap: loaded from a file (or the assets), from a stream, or a new mutable one. */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = File.OpenInput(dir, fileName).getObject();
			try {
				Initialize2(in);
			} finally {
				in.close();
			}
		}

		public void Initialize2(InputStream in) throws IOException {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new IOException("Error loading bitmap.");
			setObject(b);
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
		}

		/** Compresses the bitmap to the stream (quality 0-100). */
		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
			getObject().compress(format, quality, out);
			out.flush();
		}
	}

	/** A rectangle given by its edges. */
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getLeft() {
			return getObject().left;
		}

		public int getTop() {
			return getObject().top;
		}

		public int getRight() {
			return getObject().right;
		}

		public int getBottom() {
			return getObject().bottom;
		}
	}
}
