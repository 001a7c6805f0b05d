/*
 * Builds a drag-to-scroll listener for one list Group along one axis. The bounds are fixed when
 * the listener is made. touchDown records where the finger and the list started, and touchDragged
 * moves the list by the finger's travel once it passes the threshold, clamped between min and
 * base.
 */
package com.selrelio.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.math.MathUtils;

public class GameUITools {

	/**
	 * Lets a list be dragged inside a view of viewLen pixels, from where it stands now up to
	 * the end of its contentLen pixels. A drag starts once the finger has moved more than
	 * threshold pixels; from then on the touch no longer reaches the list's entries.
	 */
	public static InputListener getMoveListener(final Group list, final int contentLen,
			final int viewLen, final int threshold, final boolean isHorizontal) {
		// base is read only here, so the list must be at its rest position when the listener is
		// made; later moves never shift the bounds.
		final float base = isHorizontal ? list.getX() : list.getY();
		// Content 1000 with a 400 view at base 0 gives min -600; content shorter than the view
		// gives min equal to base, so the list cannot move.
		final float min = base - Math.max(0, contentLen - viewLen);
		return new InputListener() {
			float start, listStart;
			boolean isDrag;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				start = isHorizontal ? event.getStageX() : event.getStageY();
				listStart = isHorizontal ? list.getX() : list.getY();
				isDrag = false;
				// Returning true claims the touch, so this listener receives the dragged events
				// that follow.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float move = (isHorizontal ? event.getStageX() : event.getStageY()) - start;
				if (!isDrag && Math.abs(move) > threshold) {
					isDrag = true;
					event.getStage().cancelTouchFocusExcept(this, list);
				}
				if (isDrag) {
					// Works from the total travel since touchDown rather than per-event deltas, so
					// no error builds up, and the list never leaves min..base.
					float pos = MathUtils.clamp(listStart + move, min, base);
					if (isHorizontal) {
						list.setX(pos);
					} else {
						list.setY(pos);
					}
				}
			}
		};
	}
}
