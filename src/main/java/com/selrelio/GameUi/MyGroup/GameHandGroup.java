/*
 * Runs the avatar and name setup popup as two panels that swap visibility. choiceHandGroup shows a
 * 4 by 3 grid of twelve avatars, and choiceWhileNameGroup shows the chosen avatar, the player name
 * and its buttons. Tapping an avatar stores its grid index in headId and moves the highlight frame
 * onto it. OK rejects the bottom row; for any other pick it saves headId to MyData_headAndName and
 * switches panels. On the second panel the name box hands off to GameMain.sdkInterface.setName(),
 * the avatar or re-choose button goes back, and confirm frees the popup. The group adds itself at
 * GameLayer.max at the end of initImage.
 */
package com.selrelio.GameUi.MyGroup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_headAndName;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameHirt;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.selrelio.util.GameUiSoundUtil;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

/**
 * 0  1  2  3
 * 4  5  6  7
 * 8  9  10 11
 *
 */

public class GameHandGroup extends MyGroup{
    Group choiceHandGroup;
    Group choiceWhileNameGroup;
    ActorImage[] handImage;
    ActorButton okButton;
    ActorImage handBlackGround;//最底下的黑色背景
    ActorImage handBlack;//黑色背景
    ActorImage vipBlack;//vip界面黑色背景
    ActorImage handChoiceBlack;//选择头像的黑色背景
    ActorImage xuanzetouxiang;//选择黑色背景上面的  "选择头像" 四个字
    //改名字框框由以下组成
   ActorSprite handImage1;//选择好的头像
   /**
    * Static, so this one text field belongs to the class rather than to each instance.
    */
   static public ActorText handName;//名字  用来设置名字
   ActorImage whiteImage;//显示名字的白色背景
   ActorButton handChoice;//   重新选择的那个按钮
   ActorButton handOk;//   确定进入的那个按钮
   /**
    * Selected avatar index from 0 to 11, computed as row * 4 + column. It starts at 0, so pressing
    * OK without tapping picks the first avatar.
    */
   int headId=0;


    @Override
    public void init() {
        initImage();
    }
    
    public void initImage(){
    	choiceHandGroup=new Group();
    	choiceWhileNameGroup=new Group();
    	handImage=new ActorImage[12];
    	
    	
    	
    	handBlackGround= new ActorImage(0, 0, 0, this);
    	handBlack=new ActorImage(477,157, 95, this);
    	
    	addActor(choiceHandGroup);

    	vipBlack=new ActorImage(478,165, 250, choiceHandGroup);
    	// Highlight frame for the chosen avatar; it is added before the avatars, so they draw over
    	// it, and only taps move it from this start position.
    	handChoiceBlack=new ActorImage(486,256, 101, choiceHandGroup);
    	okButton=new ActorButton(479,"okButton",332, 311, choiceHandGroup);
    	xuanzetouxiang=new ActorImage(499,330, 60, choiceHandGroup);
    	
    	int[] imageIds={487,488,489,490,491,492,493,494,495,496,497,498};//得到12个头像
    	// Columns are 77 px apart from x 267, and rows sit at y 112, 185 and 257. Only the bottom
    	// row, indices 8 to 11, gets the viphand particle effect centred on each image.
    	for(int y=0;y<3;y++){
    		for(int x=0;x<4;x++){
    			switch (y) {
				case 0:
					handImage[y*4+x]=new ActorImage(imageIds[y*4+x],  267+77*x ,112, choiceHandGroup);
					break;
				case 1:
					handImage[y*4+x]=new ActorImage(imageIds[y*4+x],  267+77*x ,185, choiceHandGroup);
					break;
				case 2:
					handImage[y*4+x]=new ActorImage(imageIds[y*4+x],  267+77*x ,257, choiceHandGroup);
					MyData_Particle_Ui.getMe().viphand.create(choiceHandGroup, handImage[y*4+x].getX()+handImage[y*4+x].getWidth()/2, handImage[y*4+x].getY()+handImage[y*4+x].getHeight()/2);
					break;
				}
    			
    			// Copies the loop indices into finals so each listener keeps its own cell.
    			final int xx=x;
    			final int yy=y;
    			handImage[y*4+x].addListener(new InputListener() {
    				@Override
    				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    					GameUiSoundUtil.anNiuSound();//点击按钮音效
    					return true;
    				}
    				@Override
    				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    					super.touchUp(event, x, y, pointer, button);
	    					// The frame is offset by -11 on both axes from the avatar's corner;
	    					// for row 1, column 2 (headId 6) that gives (410, 174).
	    					handChoiceBlack.setPosition(handImage[xx+yy*4].getX()-11,
	    							handImage[xx+yy*4].getY()-11);//设置选择头像框的位置
    					headId=xx+yy*4;
    				}
    			});
    		}
    	}
		okButton.addListener(new InputListener(){
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			GameUiSoundUtil.anNiuSound();//点击按钮音效
			return true;
		}
		@Override
		public void touchUp(InputEvent event, float x, float y,
				int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			System.out.println("选择头像界面的ok按钮");
			// Indices 8 to 11 are the particle-marked bottom row. Picking one only shows the hint
			// and keeps the first panel open, and headId is not saved.
			if (headId==8||
					headId==9||
					headId==10||
					headId==11) {
				GameHirt.hint("只有贵族才能使用", 60);
			}else{
				choiceHandGroup.setVisible(false);
				choiceWhileNameGroup.setVisible(true);
				MyData_headAndName.getMe().setHeadId(headId);
				// handImage1 is built later in initImage but exists before any tap can reach this
				// listener. setTexture(headId) selects frame headId of MyData_headAndName.headImg,
				// so that array's order decides which picture the second panel shows for each grid
				// cell.
				handImage1.setTexture(headId);
			}
		}
	});
		
		////********************************************//
		////这里是加入改名的图片
		
    	
		addActor(choiceWhileNameGroup);
		handImage1=new ActorSprite(391,128, choiceWhileNameGroup,MyData_headAndName.headImg);
		whiteImage=new ActorImage(485, 181, 247, choiceWhileNameGroup);
		handChoice=new ActorButton(465, "handChoice",378, 193, choiceWhileNameGroup);//重新选择的按钮
		// Uses the same image and position as okButton; only one of the two groups is visible at a
		// time, so only one of them catches the tap.
		handOk=new ActorButton(479,"handOk",332, 311, choiceWhileNameGroup);//确定进入的按钮
		
		handName=new ActorText(MyData_headAndName.getMe().getName(),196,281
				, 12, choiceWhileNameGroup);
		handName.setWidth(200);
		// The second panel starts hidden, and only okButton's accepted branch shows it.
		choiceWhileNameGroup.setVisible(false);
		
		whiteImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();//点击按钮音效
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("输入名字图片");
				// Name entry is handed to the SDK interface; nothing in this class reads the typed
				// name back.
				GameMain.sdkInterface.setName();
			}
		});
		
		
		
		handChoice.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();//点击按钮音效
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("返回选择头像按钮");
				choiceHandGroup.setVisible(true);
				choiceWhileNameGroup.setVisible(false);
			}
		});
		// Tapping the chosen avatar does the same as handChoice: it returns to the grid and leaves
		// headId and the highlight where they were.
		handImage1.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();//点击按钮音效
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("返回选择头像按钮");
				choiceHandGroup.setVisible(true);
				choiceWhileNameGroup.setVisible(false);
			}
		});
		handOk.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUiSoundUtil.anNiuSound();//点击按钮音效
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("输入名字继续");
				
				// Confirming saves nothing more, because the avatar was already stored when OK was
				// accepted.
				free();
			}
		});
		GameStage.addActor(this, GameLayer.max);
	
    }
}
