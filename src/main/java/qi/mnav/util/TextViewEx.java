/*
 * A TextView that, when justify is set, draws its text itself. It splits the text on newlines,
 * fits each paragraph row by row with LineJustifier.fitLine, and spreads the leftover width
 * between the words of each row. Rows stop after getMaxLines(), and the last word of the final
 * allowed row becomes "...". With the local drawing-cache flag set, the first justified draw goes
 * into a bitmap that every later draw reuses. Padding always gains 10 px on the left and right.
 */
package qi.mnav.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewEx extends TextView {

	int lineCount = 0;
	private Paint paint = new Paint();
	private float spaceWidth = 0;
	private float extraSpace;
	private float textWidth = 0;
	private float xOffset = 0;
	private float yOffset = 0;
	private float lineHeight = 0;
	private String[] lines;
	private String[] words;
	private boolean justify = false;
	private String currentLine;
	private Align align = Align.LEFT;
	private Bitmap cachedBitmap = null;
	private boolean drawingCacheEnabled = false;

	private String fittedText;
	private Object[] measureResult;
	private float wordSpacing;

	public TextViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This goes through the setPadding override below, so the horizontal padding becomes 20 on
		// each side.
		setPadding(10, 0, 10, 0);
	}

	@SuppressLint("NewApi")
	@Override
	public void onDraw(Canvas canvas) {
		if (!justify) {
			super.onDraw(canvas);
			return;
		}

		// text is drawn here; with the drawing cache it goes into the cached bitmap first
		Canvas drawCanvas = canvas;
		// Once the bitmap exists, it is drawn as is on every later onDraw and no text is redrawn.
		if (drawingCacheEnabled) {
			if (cachedBitmap != null) {
				canvas.drawBitmap(cachedBitmap, 0, 0, paint);
				return;
			} else {
				// Sized to the view at its first justified draw; ARGB_4444 uses half the memory of
				// ARGB_8888 at lower color depth.
				cachedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Config.ARGB_4444);
				drawCanvas = new Canvas(cachedBitmap);
			}
		}

		paint.setColor(getCurrentTextColor());
		paint.setTypeface(this.getTypeface());
		paint.setTextSize(getTextSize());
		paint.setTextAlign(align);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int maxLines = getMaxLines();
		// The lookbehind/lookahead split keeps each "\n" as its own element: "a\n\nb" becomes
		// ["a", "\n", "\n", "b"], and each newline element moves yOffset down one row.
		lines = getText().toString().split("((?<=\n)|(?=\n))");

		// drawText takes the baseline as y, so the first row starts one line height down.
		yOffset = lineHeight = getLineHeight() - 0.5f;
		spaceWidth = paint.measureText(" ");

		int lineCount = 1;
		for (int i = 0; i < lines.length; i++) {

			if (lineCount > maxLines) {
				break;
			}
			currentLine = lines[i];
			xOffset = 0;

			if (currentLine.length() == 0)
				continue;
			else if (currentLine.equals("\n")){
				yOffset += lineHeight;
				continue;
			}

			currentLine = currentLine.trim();
			if(currentLine.length()==0)
				continue;

			// Element 0 is taken as the text for this row and element 1 as the width to spread.
			// Float.MIN_VALUE in element 1 means no spreading.
			measureResult = LineJustifier.fitLine(currentLine, paint, spaceWidth, textWidth);
			fittedText=(String) measureResult[0];
			extraSpace=(Float)measureResult[1];
			words = fittedText.split(" ");
			// Example: 30 px of extra width over 4 words adds 10 px after each word.
			wordSpacing = extraSpace == Float.MIN_VALUE ? 0 : extraSpace / (words.length - 1);

			for (int j = 0; j < words.length; j++) {
				String word = words[j];

				// On the last allowed row, the final word is replaced by "..." drawn at the
				// current x.
				if (lineCount == maxLines && j == words.length - 1)
					drawCanvas.drawText("...", xOffset, yOffset, paint);
				else if (j == 0) {
					// With right alignment the paint anchors text at x, so the first word ends at
					// the right padding edge and later words move leftward.
					if (align == Align.RIGHT) {
						drawCanvas.drawText(word, getWidth() - getPaddingRight(), yOffset, paint);
						xOffset += getWidth() - getPaddingRight();
					} else {
						drawCanvas.drawText(word, getPaddingLeft(), yOffset, paint);
						xOffset += getPaddingLeft();
					}
				} else {
					drawCanvas.drawText(word, xOffset, yOffset, paint);
				}

				if (align == Align.RIGHT)
					xOffset -= paint.measureText(word) + spaceWidth + wordSpacing;
				else
					xOffset += paint.measureText(word) + spaceWidth + wordSpacing;
			}

			lineCount++;

			// Consumes the paragraph piece by piece: the fitted prefix is cut off, yOffset
			// advances if text remains, and i-- reprocesses the remainder as the next row. An
			// exhausted paragraph does not advance yOffset; the "\n" element that follows does.
			if (lines[i].length() > 0) {
				lines[i] = currentLine.substring(fittedText.length());
				yOffset += lines[i].length() > 0 ? lineHeight : 0;
				i--;
			}
		}

		// Drawing went into the bitmap, so the bitmap is copied onto the real canvas.
		if (drawingCacheEnabled) {
			canvas.drawBitmap(cachedBitmap, 0, 0, paint);
		}
	}

	/**
	 * Only sets the flag for onDraw's bitmap; it never calls View's version, so the platform
	 * drawing cache is untouched.
	 */
	@Override
	public void setDrawingCacheEnabled(boolean enabled) {
		drawingCacheEnabled = enabled;
	}

	@Override
	public void setPadding(int l, int t, int r, int b) {
		// Every call adds 10 px on the left and right, so setPadding(5, 0, 5, 0) gives 15 on each
		// side.
		super.setPadding(l + 10, t, r + 10, b);
	}

	/**
	 * Affects only the Paint alignment used for justified drawing; TextView's gravity is
	 * unchanged.
	 */
	public void setTextAlign(Align textAlign) {
		align = textAlign;
	}
}
