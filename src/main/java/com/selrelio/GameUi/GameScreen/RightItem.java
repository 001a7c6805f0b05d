/*
 * Builds the right-hand detail panel for one role id and keeps it in step with MyDB_Role. The
 * constructor places the fixed art, picks buy or upgrade controls from the unlock state, adds a
 * particle effect on the portrait and creates seven text lines. It then calls initUpAndAdvance,
 * which rereads level, advance, unlock state and the MyDB_Role stat fields and resets stars,
 * frames, colours and texts. xieZhuang, zhuangBei and Jiesuo each change a single control without
 * a full refresh. MyDB_Role.initRolePiFuInfo(id) runs before each batch of reads.
 */
package com.selrelio.GameUi.GameScreen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameDatabase.MyDB_Role;
import com.selrelio.MyData.MyData_Particle_Ui;
import com.selrelio.MyData.MyData_Props;
import com.selrelio.pak.GameConstant;
import com.norsatia.Actors.ActorButton;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.ActorText;

class RightItem extends Group implements GameConstant{
	int id;
	ActorImage rightBlack;
	ActorImage rightRoleBlack;
	ActorImage rightRoleBlack1;
	ActorImage rightRoleBlack2;
	ActorImage rightName;
	/**
	 * Five star sprites; initUpAndAdvance sets the first level%5 of them to frame 1 and the rest
	 * to frame 0.
	 */
	ActorSprite[] rightStart;
	/**
	 * Seven text lines, indices 0 to 6, each rewritten by initUpAndAdvance.
	 */
	ActorText[] rightText;
	/**
	 * Five frames, chosen by the advance value 0 to 4.
	 */
	ActorSprite rightType;
	ActorImage rightTitle;
	ActorButton buyRole;
	ActorNum buyNum;
	ActorSprite zbSprite;
	ActorSprite upSprite;
	
	/**
	 * buyType and buyNum are created only when the role is locked at construction, and otherwise
	 * stay null.
	 */
	ActorImage buyType;
	ActorImage upImage;
	ActorNum upNum;
	/**
	 * These three sprites switch to frame 1 as advance reaches 0, 2 and 4 on an unlocked role.
	 */
	ActorSprite dian1;
	ActorSprite dian2;
	ActorSprite dian3;
	
		public RightItem(int _id) {
			// This runs before any MyDB_Role field below is read, so getBuyRoleMoney, jinJieGold
			// and the stat fields are all read after a call for this id.
			MyDB_Role.getMe().initRolePiFuInfo(_id);
			id=_id;
			rightText = new ActorText[7];
			
			setSize(608, 400);
			rightBlack = new ActorImage(1348,0, 0, this);
			// Ids 0 and 1 pick their own images and any other id gets the third choice, as with
			// the name and title images below.
			rightRoleBlack = new ActorImage((_id==0)?1364:((_id==1)?1366:1242), 20, 11, this);
			rightRoleBlack1 = new ActorImage(1285, 19, 64, this);
			rightName = new ActorImage((_id==0)?1327:((_id==1)?1328:1329), 16, 58, this);
			rightRoleBlack2 = new ActorImage(1368, 24, 299, this);
			rightTitle = new ActorImage((_id==0)?1365:((_id==1)?1367:1243), (_id==0)?11:17, 278, this);
			
			
			rightStart = new ActorSprite[5];
			for (int i = 0; i < rightStart.length; i++) {
				// Stars sit 48 px apart from x=25, giving 25, 73, 121, 169 and 217.
				rightStart[i] = new ActorSprite(25+48*i, 309, this, new int[]{1299,1300});
			}
			
			rightType = new ActorSprite(277, 319, this, new int[]{1306,1304,1305,1303,1302});
			
			zbSprite = new ActorSprite(373, 279, this, new int[]{1317,1319});

			upSprite = new ActorSprite(378, 332, this, new int[]{1320,1322});
			
			buyRole = new ActorButton(1369, "buyRole", 393, 315, this);
			
			// An unlocked role hides the buy button; a locked one hides the zb and up sprites and
			// adds the price image and the getBuyRoleMoney(_id) number in their place.
			if(MyDB_Role.getMe().isUnlock(_id)){
				buyRole.setVisible(false);
			}else{
				
				zbSprite.setVisible(false);
				upSprite.setVisible(false);
				buyType = new ActorImage(1187, 420, 338, this);
				buyNum = new ActorNum(8, MyDB_Role.getMe().getBuyRoleMoney(_id),440,337, this);
			}
			upImage = new ActorImage(1186, 413, 360, this);
			upNum=new ActorNum(8, MyDB_Role.getMe().jinJieGold,430,360, this);

			// When level plus advance times five reaches 25, the upgrade control and its cost are
			// hidden; for example, level 5 with advance 4 gives 5+20=25.
			if(MyDB_Role.getMe().isRoleLev(_id)+MyDB_Role.getMe().isRoleAdvance(_id)*5==25){

				upSprite.setVisible(false);
				upImage.setVisible(false);
				upNum.setVisible(false);
			
			}
			for (int i = 0; i < rightText.length; i++) {
				if(i<2){
					
				// For i of 0 and 1 this places images at y 78 and 108, beside the first two text
				// lines at y 75 and 105.
				new ActorImage(1313, 392, 28+i*30+50, this);
				}else if(i>=2&&i<5){
					
					 dian1 = new ActorSprite(392, 138, this,new int[]{1315,1314});
					 dian2 = new ActorSprite(392, 168, this,new int[]{1315,1314});
					 dian3 = new ActorSprite(392, 198, this,new int[]{1315,1314});
				}
				
			} 
			new ActorImage(1312, 382, 220, this);
			// The particle effect is centred on rightRoleBlack, and an id outside 0 to 2 gets
			// none.
			switch (_id) {
			case 0:
				MyData_Particle_Ui.getMe().gunWuqikuJueseSaiLuo.create(this, rightRoleBlack.getX()+rightRoleBlack.getWidth()/2, rightRoleBlack.getY()+rightRoleBlack.getHeight()/2);
				break;
			case 1:

				MyData_Particle_Ui.getMe().gunWuqikuJueseBLY.create(this, rightRoleBlack.getX()+rightRoleBlack.getWidth()/2, rightRoleBlack.getY()+rightRoleBlack.getHeight()/2);
				break;
			case 2:
				MyData_Particle_Ui.getMe().gunWuqikuJueseX.create(this, rightRoleBlack.getX()+rightRoleBlack.getWidth()/2, rightRoleBlack.getY()+rightRoleBlack.getHeight()/2);
				break;

			}
			// initUpAndAdvance replaces these labels at the end of the constructor. The
			// constructor's job is to create the seven ActorText objects at y 75 to 265 and set
			// them to no wrap and 0.9 scale.
			rightText[0] = new ActorText("手雷伤害:"+MyDB_Role.getMe().shouleihurt, 410, 75, this);
			rightText[0].setWarp(false);
			rightText[0].setFontScaleXY(0.9f);
			rightText[1] = new ActorText("装备护甲:"+MyDB_Role.getMe().def, 410, 105, this);
			rightText[1].setWarp(false);
			rightText[1].setFontScaleXY(0.9f);
			rightText[2] = new ActorText("(普通)"+((_id==0)?"无":((_id==1)?"移动速度+"+(int)(MyDB_Role.getMe().addspedd*100):"增强护甲+"+(int)(MyDB_Role.getMe().adddef*100)))+"%", 410, 135, this);
			rightText[2].setWarp(false);
			rightText[2].setFontScaleXY(0.9f);
			rightText[3] = new ActorText("(精品)"+((_id==0)?"近战伤害+"+(int)(MyDB_Role.getMe().adddaohurt*100):((_id==1)?"手雷伤害+"+(int)(MyDB_Role.getMe().addshouleihurt*100):"治疗效果+"+(int)(MyDB_Role.getMe().addyiLiao*100)))+"%", 410, 165, this);
			rightText[3].setWarp(false);
			rightText[3].setFontScaleXY(0.9f);
			rightText[4] = new ActorText("(传说)"+((_id==0)?"暴击伤害+"+(int)(MyDB_Role.getMe().cirthurt*100):((_id==1)?"武器伤害+"+(int)(MyDB_Role.getMe().addattackhurt*100):"必秒几率+"+(int)(MyDB_Role.getMe().addBisha*100)))+"%", 410, 195, this);
			rightText[4].setWarp(false);
			rightText[4].setFontScaleXY(0.9f);

			// The fragment count comes from MyData_Props.propsNum slot 12, 13 or 14 for id 0, id 1
			// and any other id.
			rightText[5] = new ActorText("拥有碎片:"+((_id==0)?MyData_Props.propsNum[12]:((_id==1)?MyData_Props.propsNum[13]:MyData_Props.propsNum[14])), 410, 235, this);
			rightText[5].setWarp(false);
			rightText[5].setFontScaleXY(0.9f);
			rightText[6] = new ActorText("消耗碎片:"+MyDB_Role.getMe().jinJieSuiPian, 410, 265, this);
			rightText[6].setWarp(false);
			rightText[6].setFontScaleXY(0.9f);
			initUpAndAdvance();
		}
		/**
		 * Frame 0 is the frame initUpAndAdvance picks when isUnZhuangBei(id) is false; zhuangBei
		 * sets frame 1, the frame for the true case.
		 */
		public void xieZhuang(){
			zbSprite.setTexture(0);
		}
		public void zhuangBei(){
			zbSprite.setTexture(1);
		}		
		/**
		 * Needs buyType and buyNum, which exist only if the role was locked when this panel was
		 * built.
		 */
		public void Jiesuo(){
			buyRole.setVisible(false);	
			buyType.setVisible(false);
			buyNum.setVisible(false);
		}
		/**
		 * Rebuilds every state-dependent part of the panel from MyDB_Role, so a single call brings
		 * the panel up to date after level, advance or unlock changes.
		 */
		public void initUpAndAdvance(){

			MyDB_Role.getMe().initRolePiFuInfo(id);
			// Advance 0 to 4 selects the rightType frame of the same index, and any other value
			// leaves the current frame.
			switch (MyDB_Role.getMe().isRoleAdvance(id)) {
			case 0:
				rightType.setTexture(0);
				break;
			case 1:
				rightType.setTexture(1);
				break;
			case 2:
				rightType.setTexture(2);
				break;
			case 3:
				rightType.setTexture(3);
				break;
			case 4:
				rightType.setTexture(4);
				break;

			}
			// level%5 gives how many stars get frame 1, so level 3 fills the first three and level
			// 7 the first two. A remainder of 0 fills all five and shows the fragment lines if the
			// level is non-zero, and fills none at level 0.
			switch (MyDB_Role.getMe().isRoleLev(id)%5) {
			case 0:
				if(MyDB_Role.getMe().isRoleLev(id)!=0){
					rightStart[0].setTexture(1);
					rightStart[1].setTexture(1);
					rightStart[2].setTexture(1);
					rightStart[3].setTexture(1);
					rightStart[4].setTexture(1);
					rightText[5].setVisible(true);
					rightText[6].setVisible(true);
				}else{
					
					rightStart[0].setTexture(0);
					rightStart[1].setTexture(0);
					rightStart[2].setTexture(0);
					rightStart[3].setTexture(0);
					rightStart[4].setTexture(0);
				}
				
				break;
			case 1:

				rightStart[0].setTexture(1);
				rightStart[1].setTexture(0);
				rightStart[2].setTexture(0);
				rightStart[3].setTexture(0);
				rightStart[4].setTexture(0);
				break;
			case 2:
				rightStart[0].setTexture(1);
				rightStart[1].setTexture(1);
				rightStart[2].setTexture(0);
				rightStart[3].setTexture(0);
				rightStart[4].setTexture(0);
				break;
			case 3:
				rightStart[0].setTexture(1);
				rightStart[1].setTexture(1);
				rightStart[2].setTexture(1);
				rightStart[3].setTexture(0);
				rightStart[4].setTexture(0);
				break;
			case 4:
				rightStart[0].setTexture(1);
				rightStart[1].setTexture(1);
				rightStart[2].setTexture(1);
				rightStart[3].setTexture(1);
				rightStart[4].setTexture(0);
				break;

			}
			if(!MyDB_Role.getMe().isUnZhuangBei(id)){
				zbSprite.setTexture(0);
			}else{
				zbSprite.setTexture(1);
			}
			// Below level 5 the upgrade control is in its first frame with no gold cost. At level
			// 5 it switches to advancing and shows the cost; at the top the control and its cost
			// are hidden.
			if(MyDB_Role.getMe().isRoleLev(id)!=5){
						upSprite.setTexture(0);
						upImage.setVisible(false);
						upNum.setVisible(false);
						upSprite.setPosition(385, 335);
			}else{
				upSprite.setTexture(1);
				// Level 5 with advance 4 gives 5+4*5=25, which also moves zbSprite down to y=260.
				// Below 25, upSprite goes back to (378, 332) from the (385, 335) spot used below
				// level 5.
				if(MyDB_Role.getMe().isRoleLev(id)+MyDB_Role.getMe().isRoleAdvance(id)*5>=25){
						zbSprite.setY(260);
						upSprite.setVisible(false);
						upImage.setVisible(false);
						upNum.setVisible(false);
						
				}else{
					upImage.setVisible(true);
					upNum.setVisible(true);
					upSprite.setPosition(378, 332);
				}
			}
			rightText[0].setText("手雷伤害:"+MyDB_Role.getMe().shouleihurt);
			rightText[0].setColor(new Color(0xeee685ff));
			rightText[1].setText("装备护甲:"+MyDB_Role.getMe().def);
			rightText[1].setColor(new Color(0xeee685ff));
			// Unlike the constructor's version, id 0 gets no trailing percent sign here.
			rightText[2].setText("(普通)"+((id==0)?"无":((id==1)?"移动速度+"+(int)(MyDB_Role.getMe().addspedd*100):"增强护甲+"+(int)(MyDB_Role.getMe().adddef*100)))+((id==0)?"":"%"));
			rightText[3].setText("(精品)"+((id==0)?"近战伤害+"+(int)(MyDB_Role.getMe().adddaohurt*100):((id==1)?"手雷伤害+"+(int)(MyDB_Role.getMe().addshouleihurt*100):"治疗效果+"+(int)(MyDB_Role.getMe().addyiLiao*100)))+"%");
			rightText[4].setText("(传说)"+((id==0)?"暴击伤害+"+(int)(MyDB_Role.getMe().cirthurt*100):((id==1)?"武器伤害+"+(int)(MyDB_Role.getMe().addattackhurt*100):"必秒几率+"+(int)(MyDB_Role.getMe().addBisha*100)))+"%");
			// This uses the same slots 12 to 14 as the constructor and only changes the label per
			// id; ids outside 0 to 2 keep the old text.
			switch (id) {
			case 0:
				rightText[5].setText("拥有捷德碎片:"+((id==0)?MyData_Props.propsNum[12]:((id==1)?MyData_Props.propsNum[13]:MyData_Props.propsNum[14])));
				break;
			case 1:
				rightText[5].setText("拥有刚燃碎片:"+((id==0)?MyData_Props.propsNum[12]:((id==1)?MyData_Props.propsNum[13]:MyData_Props.propsNum[14])));
				break;
			case 2:
				rightText[5].setText("拥有豪勇碎片:"+((id==0)?MyData_Props.propsNum[12]:((id==1)?MyData_Props.propsNum[13]:MyData_Props.propsNum[14])));
				break;
			}
			rightText[5].setColor(Color.BLUE);
			switch (id) {
			case 0:
				rightText[6].setText("升阶消耗捷德碎片:"+MyDB_Role.getMe().jinJieSuiPian);
				break;
			case 1:
				rightText[6].setText("升阶消耗刚燃碎片:"+MyDB_Role.getMe().jinJieSuiPian);
				break;
			case 2:
				rightText[6].setText("升阶消耗豪勇碎片:"+MyDB_Role.getMe().jinJieSuiPian);
				break;
			}
			rightText[6].setColor(Color.BLUE);
			// For an unlocked role, each threshold lights one dot and recolours one bonus line:
			// advance 0 or more lights the first, 2 the second and 4 the third, so advance 3
			// lights two.
			if(MyDB_Role.getMe().isRoleAdvance(id)>=0&&MyDB_Role.getMe().isUnlock(id)){
				rightText[2].setColor(new Color(0x8ee5eeff));
				dian1.setTexture(1);
			}
			if(MyDB_Role.getMe().isRoleAdvance(id)>=2&&MyDB_Role.getMe().isUnlock(id)){
				rightText[3].setColor(new Color(0x8ee5eeff));
				dian2.setTexture(1);
			}
			if(MyDB_Role.getMe().isRoleAdvance(id)>=4&&MyDB_Role.getMe().isUnlock(id)){
				rightText[4].setColor(new Color(0x8ee5eeff));
				dian3.setTexture(1);
			}
			// upNum is refreshed from jinJieGold as read after this method's initRolePiFuInfo
			// call.
			upNum.setNum(MyDB_Role.getMe().jinJieGold);
		}
}
