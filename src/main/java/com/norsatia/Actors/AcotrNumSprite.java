/*
 * Draws a text string as a row of fixed-size character images on the stage. setAtlasRegion reads
 * one numImage row (used as cell width, height, spacing and first image id) and builds a
 * character-to-region map. The constructors then store the text, add the actor to GameStage at the
 * given draw order and position it. draw looks up each character in the map and places the images
 * left to right, shifted by align.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

import java.util.HashMap;

public class AcotrNumSprite extends Actor implements GameConstant {
	
	private int numW, numH;
	private String numStr = "0";
	private int spacing;
	private HashMap<Character, TextureRegion>	charMap;
	private byte	align;

	public AcotrNumSprite(int atlasIndex, String num, int x, int y,byte align, int drawOder) {
		charMap = new HashMap<Character, TextureRegion>();
		this.setAtlasRegion(atlasIndex);
		this.setNum(num);
		GameStage.addActor(this, drawOder);
		this.setPosition(x, y);
		this.align = align;
	}
	
	public AcotrNumSprite(int atlasIndex, String num, int x, int y, int drawOder) {
		charMap = new HashMap<Character, TextureRegion>();
		this.setAtlasRegion(atlasIndex);
		this.setNum(num);
		GameStage.addActor(this, drawOder);
		this.setPosition(x, y);
		this.align = 0;
	}

	private void setAtlasRegion(int imgNum) {


		numW = numImage[imgNum][0];
		numH = numImage[imgNum][1];
		spacing = numImage[imgNum][2];
		setWidth(numW);
		setHeight(numH);
		charMap.clear();
		
		// '0'..'9' 以及第 11 张图（同时对应 '.'）
		char ch = '0';
		// Eleven images with consecutive ids are read. After the increment past '9', ch is ':', so
		// the eleventh image is stored under both ':' and '.'.
		for( int i = 0; i < 11; ++i ) {
			TextureRegion numRegion = Tools.getImage(numImage[imgNum][3] + i);
			charMap.put(ch, numRegion);
			if(i == 10){
				charMap.put('.', numRegion);
			}
			ch ++;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if( numStr == null ) {
			return;
		}
		
		Color color = getColor();
		batch.setColor(
				color.r, color.g, color.b, color.a * parentAlpha);
		
		int offX;
		// align 1 centres the row on getX(), 2 ends it at getX(), and any other value starts it
		// there. For "123" with cells of 10 and spacing 2 the width is 36, so centring gives offX
		// -18.
		switch(align) {
			case 1:
				offX = (int) -(getNumImageWidth() / 2);
				break;
			case 2:
				offX = (int) -getNumImageWidth();
				break;
			default:
				offX = 0;
				break;
		}
		
		for( int i = 0; i < numStr.length(); ++i ) {
			char numChar = numStr.charAt(i);
			TextureRegion tr = charMap.get(numChar);
			
			// Character i starts (numW + spacing) * i past the shifted left edge.
			batch.draw(tr, offX + getX() + (numW + spacing) * i,
					getY(),
					getOriginX(),
					getOriginY(),
					getWidth(),
					getHeight(),
					getScaleX(),
					getScaleY(),
					getRotation());
		}
	}
	
	/**
	 * Float.parseFloat throws NumberFormatException when the text is not a float literal.
	 */
	public float getNum() {
		return Float.parseFloat(this.numStr);
	}

	public String getNumStr() {
		return numStr;
	}
	
	public void setNum(String num) {
		this.numStr = num;
	}
	
	public void setSpacing(int spacing){
		this.spacing = spacing;
	}
	
	/**
	 * Spacing is counted after every character, including the last one.
	 */
	public float getNumImageWidth() {
		return numStr.length() * numW + numStr.length() * spacing;
		
	}
}
