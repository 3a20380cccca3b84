// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ModelBase, only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase
{
	public void func_78088_a(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale)
	{
	}

	public void func_78087_a(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity entity)
	{
	}
}
