/*
 * Custom View that paints a black background, then the current bitmap frame or, when there is no
 * usable frame, a centred status message, and the title in the top-left corner on every draw. Each
 * setter only stores its value and calls postInvalidate, so the repaint is scheduled rather than
 * done at once.
 */
package net.renvonia.common.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One video channel on screen: the latest frame on a black background, the channel name in the
 * top-left corner and a status message in the middle while no frame is shown. A frame either
 * fills the view (extend) or keeps its aspect ratio, centred.
 */
public class VideoView extends View
{
	private final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Rect m_dst = new Rect();
	private Bitmap m_frame;
	private boolean m_extend;
	private String m_title = "";
	private String m_message = "";

	public VideoView(Context context)
	{
		this(context, null);
	}

	public VideoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		m_paint.setColor(Color.WHITE);
		m_paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
	}

	public void setFrame(Bitmap frame)
	{
		m_frame = frame;
		postInvalidate();
	}

	public void setExtend(boolean extend)
	{
		m_extend = extend;
		postInvalidate();
	}

	public void setTitle(String title)
	{
		m_title = title == null ? "" : title;
		postInvalidate();
	}

	public void setMessage(String message)
	{
		m_message = message == null ? "" : message;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawColor(Color.BLACK);
		int width = getWidth(), height = getHeight();
		// Reading the field into a local makes the check and the draw use the same bitmap; a
		// recycled bitmap is skipped, and the message shows instead.
		Bitmap frame = m_frame;
		if (frame != null && !frame.isRecycled())
		{
			if (m_extend)
			{
				m_dst.set(0, 0, width, height);
			}
			else
			{
				// The smaller ratio makes the whole frame fit: a 640x480 frame in a 1000x500 view
				// gives min(1.5625, 1.0417), so it is drawn 667x500 from x=166 to x=833.
				float scale = Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight());
				int w = Math.round(frame.getWidth() * scale), h = Math.round(frame.getHeight() * scale);
				m_dst.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
			}
			canvas.drawBitmap(frame, null, m_dst, m_paint);
		}
		else if (m_message.length() > 0)
		{
			float x = (width - m_paint.measureText(m_message)) / 2;
			// Text wider than the view starts at x=0 rather than past the left edge; the y value
			// is the baseline, so the text sits just above the middle.
			canvas.drawText(m_message, Math.max(0, x), height / 2f, m_paint);
		}
		float pad = m_paint.getTextSize() / 2;
		// Ascent is negative, so padding minus ascent puts the top of the title about half a text
		// size below the top edge.
		canvas.drawText(m_title, pad, pad - m_paint.ascent(), m_paint);
	}
}
