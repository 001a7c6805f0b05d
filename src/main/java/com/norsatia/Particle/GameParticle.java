/*
 * Actor that plays a pooled effect: act moves the effect to the actor and steps it, and draw
 * renders it. free hands the effect back to its system's pool, whether the effect completed or the
 * actor left its group.
 */
package com.norsatia.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A running particle effect, emitting at the actor's position; it goes away when the effect
 * completes.
 */
public class GameParticle extends Actor {

	GParticleSystem system;
	PooledEffect effect;

	GameParticle(GParticleSystem system, PooledEffect effect) {
		this.system = system;
		this.effect = effect;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		effect.setPosition(getX(), getY());
		effect.update(delta);
		if (effect.isComplete()) {
			free();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		effect.draw(batch);
	}

	/** Taken off its group (also by the group's clear), the effect goes back to the pool. */
	@Override
	protected void setParent(Group parent) {
		super.setParent(parent);
		if (parent == null) {
			free();
		}
	}

	void free() {
		// removeValue succeeds only the first time, so the effect is freed once, even though
		// remove() calls setParent(null), which comes back to free.
		if (system.live.removeValue(this, true)) {
			effect.free();
		}
		remove();
	}
}
