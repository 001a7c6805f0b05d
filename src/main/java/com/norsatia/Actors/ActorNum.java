/*
 * Draws integers as rows of digit images, either one number or two numbers joined by a separator
 * image. Each constructor calls one of the init overloads. init reads cell size, spacing and first
 * image id from a numImage row, splits the value into decimal digits with setNum, loads eleven
 * regions and picks one of four draw styles. The constructor then positions the actor and adds it
 * to GameStage at a draw order or to a given Group. draw dispatches on the style to drawNumber for
 * one number or drawNumber_4 for two.
 */
package com.norsatia.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

public class ActorNum extends Actor implements GameConstant {
	
	final byte STYLE_1 = 0;
	final byte STYLE_2 = 1;
	final byte STYLE_3 = 2;
	final byte STYLE_4 = 3;
	
	int maxdigit;
	/**
	 * Row 0 holds the first number's digits and row 1 the second's, least significant first. Ten
	 * slots fit any non-negative int. digitCounter holds how many slots each row uses.
	 */
	int[][] digits = new int[2][10];
	int[] digitCounter = new int[] { 0, 0 };
	int[] numLen = new int[] { 0, 0 };
	
	int imgIndexFirst;
	int numStyle;
	int numberIndex;
	int num;
	int num_2;
	int numWidth, numHeight, numSpace;
	private TextureRegion[] spriteTexture;
	TextureRegion[] spriteTexture2;
	private byte align;

	/**
	 * The align field is still 0 when it is passed here, so this form left-aligns.
	 */
	public ActorNum(int numberIndex/* 图片编号 */, int num) {
		init(numberIndex, num, align);
	}
	public ActorNum(int numberIndex/* 图片编号 */, int num, byte align) {
		init(numberIndex, num, align);
	}
	


	/**
	 * The two-argument init leaves align at 0, so the number starts at x.
	 */
	public ActorNum(int numberIndex/* 图片编号 */, int num, int x, int y, int drawOder) {
		init(numberIndex, num);
		this.setPosition(x, y);
		GameStage.addActor(this, drawOder);
	}
	
	public ActorNum(int numberIndex/* 图片编号 */, int num, int x, int y, int drawOder, byte align) {
		init(numberIndex, num, align);
		this.setPosition(x, y);
		GameStage.addActor(this, drawOder);
	}
	
	

	
	/*
	 * numStyle:1
	 */
	public ActorNum(int numberIndex/* 图片编号 */, // 图片编号
					int num, 					   // 数量
					int	maxdigit, // 位数显示
					int x,		//x坐标 
					int y,		//y坐标
					int drawOder, //层次
					byte align	// 对齐方式
					) {
		// This init does not touch align, so align is assigned after it.
		init(numberIndex, num, maxdigit);
		this.align = align;
		this.setPosition(x, y);
		GameStage.addActor(this, drawOder);
	}
	

	/*
	 * numStyle:2
	 */
	public ActorNum(int numberIndex, // 图片编号
			int num_, 				// 加号数字
			int num2,				// 减号数字
			int maxdigit, 			// 位数显示（右对齐）
			int x, 					// 所在舞台x
			int y, 					// 所在舞台y
			int drawOder 			// 渲染顺序
			) {
		// Draws two numbers around the separator image, padded to maxdigit cells, or unpadded when
		// maxdigit is 0.
		init(numberIndex, num_, num2, maxdigit);
		this.setPosition(x, y);
		GameStage.addActor(this, drawOder);
	}
	
	/*
	 * numStyle:2
	 */
	public ActorNum(int numberIndex, // 图片编号
			int num_, 				// 加号数字
			int num2,				// 减号数字
			int maxdigit, 			// 位数显示（右对齐）
			int x, 					// 所在舞台x
			int y, 					// 所在舞台y
			Group group
			) {
		init(numberIndex, num_, num2, maxdigit);
		this.setPosition(x, y);
		group.addActor(this);
	}
	
	/*
	 * numStyle:3
	 * add
	 */
	public ActorNum(int numberIndex,	// 主要数字图片
			int	numberIndex2,			// 附属图片
			int	num,
			int num2,
			int	maxdigit,
			int	x,
			int y,
			int drawOder
			) {
		// numberIndex sets cell size, the first number's images and the separator. numberIndex2
		// only supplies the second number's images.
		init(numberIndex, numberIndex2, num, num2, maxdigit);
		this.setPosition(x, y);
		GameStage.addActor(this, drawOder);
	}
	
	/*
	 * numStyle:3
	 * add
	 */
	public ActorNum(int numberIndex,	// 主要数字图片
			int	numberIndex2,			// 附属图片
			int	num,
			int num2,
			int	maxdigit,
			int	x,
			int y,
			Group group
			) {
		init(numberIndex, numberIndex2, num, num2, maxdigit);
		this.setPosition(x, y);
		group.addActor(this);
	}
	
	/*
	 * numStyle:1
	 * 无数字加减号
	 */
	public ActorNum(int numberIndex/* 图片编号 */, // 图片编号
					int num, 					   // 数量
					int	maxdigit, // 位数显示
					int x,		//x坐标 
					int y,		//y坐标
					int drawOder //层次
					) {
		// Pads to maxdigit cells, with align left at 0.
		init(numberIndex, num, maxdigit);
		this.setPosition(x, y);
		GameStage.addActor(this, drawOder);
	}
	
	public ActorNum(int numberIndex/* 图片编号 */, // 图片编号
					int num, 					   // 数量
					int	maxdigit, // 位数显示
					int x,		//x坐标 
					int y,		//y坐标
					Group group //层次
					) {
		init(numberIndex, num, maxdigit);
		this.setPosition(x, y);
		group.addActor(this);
	}
	
	public ActorNum(int numberIndex/* 图片编号 */, // 图片编号
					int num, 					   // 数量
					int	maxdigit, // 位数显示
					int x,		//x坐标 
					int y,		//y坐标
					Group group, //层次
					byte align
					) {
		// align is set after init because this init overload does not set it.
		init(numberIndex, num, maxdigit);
		this.setPosition(x, y);
		this.align = align;
		group.addActor(this);
	}
	
	public ActorNum(int numberIndex/* 图片编号 */, // 图片编号
					int num, 					   // 数量
					int x,		//x坐标 
					int y,		//y坐标
					Group group //层次
					) {
		init(numberIndex, num);
		this.setPosition(x, y);
		group.addActor(this);
	}
	
	public ActorNum(int numberIndex/* 图片编号 */, // 图片编号
					int num, 					   // 数量
					int x,		//x坐标 
					int y,		//y坐标
					Group group, //层次
					byte align
					) {
		// Draws only as many cells as the number has digits, aligned by align.
		init(numberIndex, num, align);
		this.setPosition(x, y);
		group.addActor(this);
	}
	
	private void init(int numberIndex, int num, byte align) {
		spriteTexture = new TextureRegion[11];
		this.numberIndex = numberIndex;
		setImgAndWidth(numberIndex, num);
		setNum(num);

		for (int i = 0; i < 11; ++i) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		// STYLE_1 draws exactly digitCounter[0] cells.
		numStyle = STYLE_1;
		this.align = align;
	}
	
	private void init(int numberIndex, int num) {
		spriteTexture = new TextureRegion[11];
		this.numberIndex = numberIndex;
		setImgAndWidth(numberIndex, num);
		setNum(num);

		for (int i = 0; i < 11; ++i) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		numStyle = STYLE_1;
	}
	
	/*
	 * numStyle:1
	 * 
	 */
	private void init(int numberIndex, int num, int maxdigit) {
		this.maxdigit = maxdigit;

		spriteTexture = new TextureRegion[11];
		this.numberIndex = numberIndex;
		setImgAndWidth(numberIndex, num);
		setNum(num);

		for (int i = 0; i < 11; ++i) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		// STYLE_2 always draws maxdigit cells. Slots past the number's digits are still 0 in the
		// array that setNum just allocated, so 42 with maxdigit 4 shows 0042. A longer number
		// loses its leading digits: 12345 with maxdigit 3 shows 345.
		numStyle = STYLE_2;
	}
	
	/*
	 * numStyle:2
	 * 
	 */
	private void init(int numberIndex, // 图片编号
			int num_, 				// 加号数字
			int num2,				// 减号数字
			int maxdigit 			// 位数显示（右对齐）
			) {
		this.maxdigit = maxdigit;

		spriteTexture = new TextureRegion[11];
		this.numberIndex = numberIndex;
		setImgAndWidth(numberIndex, num_);
		setNum(num_, num2);

		for (int i = 0; i < 11; ++i) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		// STYLE_3 draws both numbers from the same eleven images.
		numStyle = STYLE_3;
	}
	
	/*
	 * numStyle:3
	 * add
	 */
	private void init(int numberIndex,	// 主要数字图片
			int	numberIndex2,			// 附属图片
			int	num,
			int num2,
			int	maxdigit
			) {
		this.maxdigit = maxdigit;

		spriteTexture = new TextureRegion[11];
		this.numberIndex = numberIndex;
		setImgAndWidth(numberIndex, num);
		setNum(num, num2);

		for (int i = 0; i < 11; ++i) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		spriteTexture2 = new TextureRegion[11];
		// imgIndexFirst is reused to point at the second image set. Cell size and spacing stay
		// those of numberIndex.
		imgIndexFirst = numImage[numberIndex2][3];

		for (int i = 0; i < 11; ++i) {
			spriteTexture2[i] = Tools.getImage(imgIndexFirst + i);
		}
		
		
		
		// STYLE_4 takes the second number's digits from spriteTexture2, while the separator still
		// comes from the first set.
		numStyle = STYLE_4;
	}

	private void setImgAndWidth(int numberIndex, int num_) {
		numWidth = numImage[numberIndex][0];
		numHeight = numImage[numberIndex][1];
		numSpace = numImage[numberIndex][2];
		imgIndexFirst = numImage[numberIndex][3];

		setWidth(numWidth);
		setHeight(numHeight);

		// From here numWidth is the cell pitch including spacing, while the actor keeps the bare
		// image width for each region it draws.
		numWidth += numSpace;
	}

	public void clean() {
		GameStage.removeActor(this);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		switch (numStyle) {
		case STYLE_1:
			switch(align) {
			case 1:
				// Centring shifts left by half the row width in integer arithmetic. Three digits
				// at a pitch of 12 give -18.
				drawNumber(batch, parentAlpha, digitCounter[0], -digitCounter[0] * numWidth /2);
				break;
			case 2:
				drawNumber(batch, parentAlpha, digitCounter[0], -digitCounter[0] * numWidth);
				break;
			default:
				drawNumber(batch, parentAlpha, digitCounter[0], 0);
			}
			break;
		case STYLE_2:
			switch(align) {
			case 1:
				drawNumber(batch, parentAlpha, maxdigit, -maxdigit * numWidth/2);
				break;
			case 2:
				drawNumber(batch, parentAlpha, maxdigit, -maxdigit * numWidth);
				break;
			default:
				drawNumber(batch, parentAlpha, maxdigit, 0);
			}
			break;
		case STYLE_3:
			// A non-zero maxdigit pads both numbers to maxdigit cells. Otherwise each number uses
			// its own digit count.
			if (maxdigit != 0) {
				drawNumber_4(batch, parentAlpha, maxdigit, maxdigit, false);
			}else {
				drawNumber_4(batch, parentAlpha, digitCounter[0], digitCounter[1], false);
			}
			
			break;
		case STYLE_4:
			if (maxdigit != 0) {
				drawNumber_4(batch, parentAlpha, maxdigit, maxdigit, true);
			}else {
				drawNumber_4(batch, parentAlpha, digitCounter[0], digitCounter[1], true);
			}
			
			break;
		}
	}

	/**
	 * Puts the first number left of getX(), the separator (index 10 of the first set) at getX(),
	 * and the second number to the right. With numWidth 10, 12 and 34 give 1 at x-20, 2 at x-10,
	 * the separator at x, 3 at x+10 and 4 at x+20.
	 */
	void drawNumber_4(Batch batch, float parentAlpha, int counter, int counter_, boolean isThird) {
		Color color = getColor();
		batch.setColor(
				color.r, color.g, color.b, color.a * parentAlpha);
		// Digit i of the first number, least significant first, sits i + 1 cells left of getX().
		for (int i = 0; i < counter; i++) {
			batch.draw(spriteTexture[digits[0][i]], getX() - numWidth * i - numWidth,
					getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

		}
		// 分隔符图片
		batch.draw(spriteTexture[10], getX(),
				getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

		if (!isThird) {
			for (int i = 0; i < counter_; i++) {
				// Digit i of the second number sits counter_ - i cells right of getX(), so its
				// most significant digit lands next to the separator.
				batch.draw(spriteTexture[digits[1][i]], getX() - numWidth * i + numWidth * counter_,
						getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
						getRotation());

			}
		}else {
			for (int i = 0; i < counter_; i++) {
				batch.draw(spriteTexture2[digits[1][i]], getX() - numWidth * i + numWidth * counter_,
						getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
						getRotation());

			}
		}
	}

	/*
	 * 数字地址集合，数字数量，画在屏幕的位置
	 */
	void drawNumber(Batch batch, float parentAlpha,
			int counter, int x) {
		Color color = getColor();
		batch.setColor(
				color.r, color.g, color.b, color.a * parentAlpha);
		// Digit i goes into cell counter - 1 - i from x + getX(), so the least significant digit
		// is rightmost. 305 with counter 3 puts 3, 0 and 5 in cells 0, 1 and 2.
		for (int i = 0; i < counter; i++) {
			batch.draw(spriteTexture[digits[0][i]], x + getX()	// 所画图片的X坐标OK
					- numWidth * i + numWidth * counter - numWidth,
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

	public int getNum() {
		return num;
	}

	public int getNum_2() {
		return num_2;
	}

	/**
	 * 设置值
	 * 
	 * @param num
	 */
	public void setNum(int num) {
		this.num = num;

		// The do-while always yields at least one digit, so 0 shows as 0. 305 becomes 5, 0, 3 with
		// a count of 3. A fresh zeroed row is allocated on every call.
		digitCounter[0] = 0;
		digits[0] = new int[10];
		do {
			digits[0][digitCounter[0]] = num % 10;
			num = num / 10;
			digitCounter[0]++;
		} while (num > 0);
	}

	/**
	 * 设置值
	 * 
	 * @param num
	 * @param numex
	 */
	public void setNum(int num, int numex) {
		this.num = num;
		this.num_2 = numex;
		digitCounter[0] = 0;
		digits[0] = new int[10];
		do {
			digits[0][digitCounter[0]] = num % 10;
			num = num / 10;
			digitCounter[0]++;
		} while (num > 0);

		// A negative numex leaves row 1 and its count as they were, though num_2 still stores the
		// negative value.
		if (numex >= 0) {
			digitCounter[1] = 0;
			digits[1] = new int[10];
			do {
				digits[1][digitCounter[1]] = numex % 10;
				numex = numex / 10;
				digitCounter[1]++;
			} while (numex > 0);
		}
	}

}
