package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * This Flow Layout arranges the sub views so they can fill the
 * width of its container. Optionally it could have a single line orientation.
 */
public class FlowLayout extends ViewGroup {

	/**
	 * Set from the verticalSpacing and horizontalSpacing attributes, defaulting to 0 when absent.
	 */
	private int verticalSpacing;
	private int horizontalSpacing;
	private int lineCount;
	private boolean singleLine = false;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		Resources.Theme theme = context.getTheme();

		TypedArray
		typedArray =
				theme.obtainStyledAttributes(attrs, R.styleable.FlowLayout,
				                             0, 0);

		// read vertical spacing
		verticalSpacing =
				typedArray.getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, 0);

		// read horizontal spacing
		horizontalSpacing =
				typedArray.getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing, 0);

		// The TypedArray must not be used after recycle, so both dimensions are read first.
		typedArray.recycle();
	}

	/**
	 * @param n
	 *     normal spacing between rows.
	 */
	protected void setVerticalSpacing(int n) {
		verticalSpacing = n;
	}

	/**
	 * @param n
	 *     normal spacing between columns.
	 */
	protected void setHorizontalSpacing(int n) {
		horizontalSpacing = n;
	}

	/**
	 * Indicates whether the component is rendered using one line.
	 *
	 * @return true when the component is rendered using one line
	 */
	public boolean isSingleLine() {
		return singleLine;
	}

	/**
	 * If true the component is rendered using one line.
	 *
	 * @param singleLine
	 *     true makes the component to be rendered using one line
	 */
	public void setSingleLine(boolean singleLine) {
		this.singleLine = singleLine;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);

		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		int width = 0;
		// bottom edge of the last measured child
		int height = getPaddingTop();

		// Without an EXACTLY or AT_MOST bound the limit is Integer.MAX_VALUE, so children never
		// wrap while measuring.
		int maxWidth = widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST ? widthSize
		                                                                                    : Integer.MAX_VALUE;

		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();

		int cursorX = paddingLeft;
		int cursorY = paddingTop;
		int childHeight = 0;

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);

			// GONE children take no space and do not start a new row.
			if (child.getVisibility() == GONE) {
				continue;
			}

			int childRightMargin = 0;
			int childLeftMargin = 0;

			// measureChild is given the parent's own specs, so child margins are not subtracted
			// from the space the child may use.
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();

			if (childLayoutParams instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams marginLayoutParams =
						(ViewGroup.MarginLayoutParams) childLayoutParams;
				childLeftMargin = marginLayoutParams.leftMargin;
				childRightMargin = marginLayoutParams.rightMargin;
			}

			// if the container need to wrap
			if (cursorX + childLeftMargin + child.getMeasuredWidth() > maxWidth - paddingRight
					&&
					!isSingleLine()) {
				// The new row starts below the bottom of the previous child, which need not be the
				// tallest one in the row.
				cursorX = getPaddingLeft();
				cursorY = height + verticalSpacing;
			}

			// right edge of this child
			int childRight = cursorX + childLeftMargin + child.getMeasuredWidth();
			childHeight = child.getMeasuredHeight();

			// if the child exceeds the current width
			if (childRight > width) {
				width = childRight;
			}

			// increment cursor to next position.
			// also account for this child margin
			cursorX += (childLeftMargin + childRightMargin + horizontalSpacing + child
					.getMeasuredWidth());

			// Only the child at the last index adds its right margin; if that child is GONE, no
			// right margin is added.
			if (i == getChildCount() - 1) {
				width += childRightMargin;
			}

			height = cursorY + childHeight;
		}

		// Width already starts from the left padding, e.g. left padding 8, one 100 px child, right
		// padding 8 gives 116.
		width += getPaddingRight();
		height += getPaddingBottom();

		setMeasuredDimension(resolveDimension(widthSize, widthMode, width),
		                     resolveDimension(heightSize, heightMode, height));
	}

	/**
	 * EXACTLY always wins and AT_MOST caps, e.g. requested 500 with an AT_MOST size of 300 gives
	 * 300.
	 */
	private static int resolveDimension(int size, int mode, int requested) {
		switch (mode) {
		case MeasureSpec.EXACTLY:
			return size;
		case MeasureSpec.AT_MOST:
			return Math.min(requested, size);
		case MeasureSpec.UNSPECIFIED:
		default:
			return requested;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// With children present lineCount is at least 1, even when every child is GONE.
		if (getChildCount() == 0) {
			lineCount = 0;
			return;
		} else {
			lineCount = 1;
		}

		// Positions are computed as if left to right and mirrored when each child is placed.
		final boolean isRtl = androidx.core.view.ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
		final int startPos = isRtl ? getPaddingRight() : getPaddingLeft();
		final int endPos = isRtl ? getPaddingLeft() : getPaddingRight();

		int cursorX = startPos;
		int cursorY = getPaddingTop();
		// bottom edge of the last laid out child
		int bottom = cursorY;
		// Right limit for wrapping, relative to this view's left edge and excluding end padding.
		int width = r - l - endPos;

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);

			if (child.getVisibility() == GONE) {
				// GONE children are tagged -1 so getChildLineIndex reports them as on no line.
				child.setTag(R.id.flow_layout_line, -1);
				continue;
			}

			int childLeftMargin = 0;
			int childRightMargin = 0;

			ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();

			if (childLayoutParams instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams marginLayoutParams =
						(ViewGroup.MarginLayoutParams) childLayoutParams;
				childLeftMargin = androidx.core.view.MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
				childRightMargin = androidx.core.view.MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
			}

			// the child will not fit so we just update the cursor
			if (!singleLine) {

				// In single-line mode this check is skipped, so lineCount stays 1 and children may
				// run past the edge.
				if ((cursorX + childLeftMargin + child.getMeasuredWidth()) > width) {
					cursorX = startPos;
					cursorY = bottom + verticalSpacing;
					lineCount++;
				}
			}

			// tag the line number
			child.setTag(R.id.flow_layout_line, lineCount - 1);

			// add this child
			int left = cursorX + childLeftMargin;
			int right = left + child.getMeasuredWidth();
			int top = cursorY;
			bottom = cursorY + child.getMeasuredHeight();

			// update screen coordinates
			if (isRtl) {
				// Mirrors across width, e.g. left 10 and right 60 in a width of 200 give 140 to
				// 190.
				child.layout(width - right, top, width - left, bottom);
			} else {
				child.layout(left, top, right, bottom);
			}

			cursorX += (childLeftMargin + childRightMargin + horizontalSpacing +
					child.getMeasuredWidth());
		}
	}

	protected int getLineCount() {
		return lineCount;
	}

	/**
	 * Returns the zero-based line from the last layout, or -1 for GONE or never laid out children.
	 */
	public int getChildLineIndex(View child) {
		Object tag = child.getTag(R.id.flow_layout_line);

		if (!(tag instanceof Integer)) {
			return -1;
		}

		return (Integer) tag;
	}

}
