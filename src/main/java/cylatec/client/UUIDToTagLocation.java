/*
 * Maps player UUID strings to one of four tag textures under the mc3 domain. The table is filled
 * once in the static initializer and afterwards only read through getTextureForPlayer.
 */
package cylatec.client;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class UUIDToTagLocation 
{
	private static HashMap<String, ResourceLocation> map = new HashMap();
	private final static ResourceLocation owner = new ResourceLocation("mc3", "textures/tags/samus_logo.png");
	private final static ResourceLocation worker = new ResourceLocation("mc3", "textures/tags/phazon_suit.png");
	private final static ResourceLocation workeralt = new ResourceLocation("mc3", "textures/tags/green_visor.png");
	private final static ResourceLocation donator = new ResourceLocation("mc3", "textures/tags/geemer.png");
	static
	{
		map.put("1fe9501b-3940-4c6c-ac46-c902e62539b3", owner);
		
		map.put("21a95da5-f6fd-4e08-9f68-750c42ff2762", worker);
		map.put("c4eba338-759d-48b5-8c92-0c07a4e7ceeb", worker);
		map.put("b2c535da-c2a7-4144-aab1-f72dbba135a9", worker);
		map.put("d8eee67a-1484-4f79-a7e0-ac7ca2961ea3", workeralt);
		map.put("91c2eacb-2367-46ee-93d3-6983717a70dc", worker);
		map.put("3bfaed65-55f0-4a01-9b0f-cd78012b649d", worker);
		map.put("1212258b-5cc2-441a-bf31-e0640054e320", worker);
		
		map.put("fdf2e70b-3fcd-4d32-866c-22ddceebd755", donator);
		map.put("a6c60807-a0be-47b2-9057-0654c4b3c950", donator);
	}
	/**
	 * Looks up the id from func_146103_bH as a lowercase string; returns null for any player not
	 * in the table.
	 */
	public static ResourceLocation getTextureForPlayer(EntityPlayer player)
	{
		return map.get(player.func_146103_bH().getId().toString().toLowerCase());
	}
}
