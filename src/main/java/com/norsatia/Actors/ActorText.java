/*
 * Wraps a scene2d Label in a Group so text can be placed by an align point. Every change to the
 * text, scale, wrap or width goes through fit, which resizes the label and the group and then puts
 * back the point read before the resize. All texts share one static FreeType font, built on first
 * use.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.selrelio.pak.PAK_ASSETS;

/**
 * A line of text in the game's font. The int align places the text's align point at (x, y);
 * when the text changes size that point stays. Text wraps at a width given by setWidth.
 */
public class ActorText extends Group {

	static BitmapFont font;

	Label label;
	int align;
	boolean isWarp = true;
	float warpWidth;

	/** Makes the font; its glyphs are drawn as texts need them. */
	public static void initFont() {
		if (font != null) {
			return;
		}
		// The font is built once per process; flip = true gives glyphs the same y-down orientation
		// as the flipped image regions.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(PAK_ASSETS.FONT_NAME));
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = 20;
		parameter.flip = true;
		parameter.incremental = true;
		parameter.borderWidth = 1;
		parameter.borderColor = Color.BLACK;
		font = generator.generateFont(parameter);
	}

	public ActorText(String text, int x, int y, Group group) {
		this(text, x, y, Align.bottomLeft, group);
	}

	public ActorText(String text, int x, int y, int align, Group group) {
		initFont();
		label = new Label(text, new LabelStyle(font, Color.WHITE));
		addActor(label);
		this.align = align;
		// fit runs before setPosition so the align point is placed on the final size.
		fit();
		setPosition(x, y, align);
		group.addActor(this);
	}

	public Label getLable() {
		return label;
	}

	public String getFontStr() {
		return label.getText().toString();
	}

	public void setText(String text) {
		label.setText(text);
		fit();
	}

	public void setWarp(boolean isWarp) {
		this.isWarp = isWarp;
		fit();
	}

	public void setFontScaleXY(float scale) {
		label.setFontScale(scale);
		fit();
	}

	/** The width the text wraps at. */
	@Override
	public void setWidth(float width) {
		warpWidth = width;
		fit();
	}

	@Override
	public void setColor(Color color) {
		super.setColor(color);
		label.setColor(color);
	}

	@Override
	public void setColor(float r, float g, float b, float a) {
		super.setColor(r, g, b, a);
		label.setColor(r, g, b, a);
	}

	void fit() {
		// Reads the align point before the size changes; e.g. with center align at x 100, a width
		// change from 40 to 60 keeps the center at 100, so x becomes 70.
		float x = getX(align), y = getY(align);
		// Wraps only when wrapping is on and the wrap width is positive; with the default 0 the
		// label takes its preferred width.
		boolean wrap = isWarp && warpWidth > 0;
		label.setWrap(wrap);
		float width = wrap ? warpWidth : label.getPrefWidth();
		label.setWidth(width);
		// The height is read after the width is set, because with wrap on the preferred height
		// depends on that width.
		label.setHeight(label.getPrefHeight());
		setSize(width, label.getHeight());
		setPosition(x, y, align);
	}
}
