/*
 * Contract for an item shown on a page, extending LayerHost. It can be transformed, recoloured,
 * restacked and shown or hidden, reports its size in pixels as a Point, and supports reset,
 * select, commit and cancel operations.
 */
package com.artifex.sonui.editor;

import android.graphics.ColorMatrix;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;

public interface PageItem extends LayerHost
{
	void setRotation(float angle);
	void setOpacity(float opacity);
	void setScale(float sx, float sy);
	void setPosition(PointF point);
	void setVisibility(boolean visible);
	void setZPosition(int z);
	void setTransform(Matrix matrix);
	void setColorMatrix(ColorMatrix matrix);
	void setColorFilter(ColorMatrix matrix);

	Point getSize();

	void reset();
	void select();
	void commit();
	void cancel();
}
