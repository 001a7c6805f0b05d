/*
 * Tests convex hit polygons for overlap; overlapConvexPolygons uses their transformed vertices, so
 * each polygon's position must be current.
 */
package com.norsatia.tools;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;

public class PolygonHit {

	/** Whether hit areas are outlined, for debugging. */
	static boolean isShowRect;

	public static void setShowRect(boolean isShow) {
		isShowRect = isShow;
	}

	/** Whether two convex hit areas overlap; an area not set hits nothing. */
	public static boolean isHitPolygons(Polygon p1, Polygon p2) {
		return p1 != null && p2 != null && Intersector.overlapConvexPolygons(p1, p2);
	}
}
