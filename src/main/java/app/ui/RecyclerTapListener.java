/*
 * Turns single taps on RecyclerView rows into item-click callbacks with the tapped child view and
 * its adapter position. It watches touch events through item-touch interception but never consumes
 * them, so scrolling and child clicks still work.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTapListener implements RecyclerView.OnItemTouchListener
{

	public interface OnItemClickListener
	{
		void onItemClick(View view, int position);
	}

	private OnItemClickListener listener;
	private GestureDetector gestureDetector;

	public RecyclerTapListener(Context context, OnItemClickListener listener)
	{
		this.listener = listener;

		gestureDetector = new GestureDetector(
				context,
				new GestureDetector.SimpleOnGestureListener()
				{
					// Returning true here makes the detector's onTouchEvent report true on the up
					// event of a single tap. That result is what triggers the click below.
					@Override
					public boolean onSingleTapUp(MotionEvent e)
					{
						// If the single tap is detected, it returns true.
						return true;
					}
				}
		);
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event)
	{
		// The child is found from the event's coordinates. A touch between rows gives null and no
		// callback.
		View clickedView = view.findChildViewUnder(event.getX(), event.getY());

		if ((clickedView != null) && (listener != null) && gestureDetector.onTouchEvent(event))
		{
			// The position can be RecyclerView.NO_POSITION (-1) when the view is no longer bound
			// to an adapter item.
			listener.onItemClick(clickedView, view.getChildAdapterPosition(clickedView));
		}

		// Always false, so this listener only observes events and never takes the gesture from the
		// list.
		return false;
	}

	/**
	 * Left empty, because events reach this method only after interception, which never happens
	 * here.
	 */
	@Override
	public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent)
	{
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean b)
	{
	}
}
