/*
 * Shows a guide with its text and a pointing-finger particle on layer 4, then checks isTeachDown
 * every frame. Once another part of the game sets it, the lesson sets isTeachHuanQiang and frees
 * itself.
 */
package com.selrelio.GameTeach.Mygroup;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.GameUi.MyGroup.GameTeachRole;
import com.selrelio.MyData.MyData_Particle;
import com.selrelio.tools.MyGroup;
import com.selrelio.util.GameStage;
import com.norsatia.tools.Tools;

/**
 * The gun-change lesson, once, in the first level with two guns carried: it points at the gun
 * button and ends when the gun bar has been opened (isTeachDown).
 */
public class Teach2 extends MyGroup {
	public static boolean isTeachDown, isTeachHuanQiang, isTeachShengCun;

	@Override
	public void init() {
		// Cleared first so a true left over from an earlier run can't end the lesson on its first
		// frame.
		isTeachDown = false;
		GameTeachRole role = new GameTeachRole(2, "点击这里可以切换武器");
		role.setTouchable(Touchable.disabled);
		addActor(role);
		MyData_Particle.getMe().particle_TecahShouZhi.create(this, 424, 444);
		GameStage.addActor(this, 4);
	}

	@Override
	public void run(float delta) {
		setPosition(Tools.setOffX, Tools.setOffY);
		if (isTeachDown) {
			isTeachHuanQiang = true;
			free();
		}
	}
}
