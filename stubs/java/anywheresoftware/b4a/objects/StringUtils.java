// Stands in for the B4A runtime's StringUtils: the height a label needs for its text.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The pixel height of the text wrapped at the label's width (padding excluded) in its font. */
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		int width = ViewWrapper.widthOf(textView) - textView.getPaddingLeft() - textView.getPaddingRight();
		StaticLayout layout = StaticLayout.Builder
				.obtain(text, 0, text.length(), textView.getPaint(), Math.max(1, width))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
				.setIncludePad(textView.getIncludeFontPadding())
				.build();
		return layout.getHeight();
	}
}
