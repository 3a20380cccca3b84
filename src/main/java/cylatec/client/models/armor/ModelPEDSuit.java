/*
 * Builds a biped armour model on a 64 by 64 texture sheet, all in the constructor. Six inherited
 * part fields are rebuilt as plain boxes, then eleven extra pieces are built and attached to them
 * with func_78792_a. No method here draws the extra pieces on their own, so each one shows only
 * through the part it is attached to and moves with it. setRotation only writes the three angle
 * fields of a part and is used for the knee spikes.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelPEDSuit extends ModelBiped {
	//fields
	ModelRenderer MouthPiece;
	ModelRenderer ChestPlate;
	ModelRenderer KneeSpikeRight;
	ModelRenderer KneeSpikeLeft;
	ModelRenderer PEDShoulderLeft;
	ModelRenderer PEDShoulderRight;
	ModelRenderer ShoulderDiscRodLeft;
	ModelRenderer ShoulderDiscLeft;
	ModelRenderer ShoulderDiscRodRight;
	ModelRenderer ShoulderDiscRight;
	ModelRenderer BackPlate;

	public ModelPEDSuit() {
		// The last two arguments give the 64 by 64 sheet size, the same pair every part repeats
		// with func_78787_b, so a different sheet size means changing all of them together.
		super(0.0F, 0.0F, 64, 64);

		// The two numbers after this are the part's offset in the texture sheet. This part is an 8
		// by 8 by 8 box from y -8 to 0, and MouthPiece, an 8 by 1 by 2 slab starting at y 0, sits
		// directly under it.
		field_78114_d = new ModelRenderer(this, 0, 0);
		field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
		field_78114_d.func_78787_b(64, 64);
		MouthPiece = new ModelRenderer(this, 0, 48);
		MouthPiece.func_78789_a(-4F, 0F, -4F, 8, 1, 2);
		MouthPiece.func_78787_b(64, 64);
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
		field_78115_e.func_78787_b(64, 64);
		// The body box spans z -2 to 2, so ChestPlate at z -2.5 to -1.5 sticks half a unit out of
		// the front, while BackPlate at z 2 to 3 sits flush on the back face.
		ChestPlate = new ModelRenderer(this, 13, 59);
		ChestPlate.func_78789_a(-4F, 2F, -2.5F, 8, 4, 1);
		ChestPlate.func_78787_b(64, 64);
		// The arm pair shares texture offset 40,16 and the leg pair 0,16. One part of each pair
		// sets field_78809_i, and the pivots at x 5 and -5 place the arms either side of the
		// 8-wide body.
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
		field_78113_g.func_78793_a(5F, 2F, 0F);
		field_78113_g.func_78787_b(64, 64);
		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
		field_78112_f.func_78793_a(-5F, 2F, 0F);
		field_78112_f.func_78787_b(64, 64);

		field_78123_h = new ModelRenderer(this, 0, 16);
		field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		field_78123_h.func_78793_a(-2F, 12F, 0F);
		field_78123_h.func_78787_b(64, 64);
		// The knee spikes share one box and texture offset 28,39, and get no func_78793_a call, so
		// only their tilt from setRotation and the leg they are attached to place them.
		KneeSpikeRight = new ModelRenderer(this, 28, 39);
		KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
		KneeSpikeRight.func_78787_b(64, 64);
		setRotation(KneeSpikeRight, 0.4363323F, 0F, 0F);
		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.field_78809_i = true;
		field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		field_78124_i.func_78793_a(2F, 12F, 0F);
		field_78124_i.func_78787_b(64, 64);
		KneeSpikeLeft = new ModelRenderer(this, 28, 39);
		KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
		KneeSpikeLeft.func_78787_b(64, 64);
		setRotation(KneeSpikeLeft, 0.4363323F, 0F, 0F);
		// Left and right shoulder pieces mirror each other about x 0: guards at x -0.5..3.5 and
		// -3.5..0.5, rods at 1..3 and -3..-1, discs at 3..4 and -4..-3, so each disc sits just
		// past the end of its rod.
		PEDShoulderLeft = new ModelRenderer(this, 45, 1);
		PEDShoulderLeft.func_78789_a(-0.5F, -3F, -2.5F, 4, 4, 5);
		PEDShoulderLeft.func_78787_b(64, 64);
		PEDShoulderRight = new ModelRenderer(this, 45, 1);
		PEDShoulderRight.field_78809_i = true;
		PEDShoulderRight.func_78789_a(-3.5F, -3F, -2.5F, 4, 4, 5);
		PEDShoulderRight.func_78787_b(64, 64);
		ShoulderDiscRodLeft = new ModelRenderer(this, 48, 33);
		ShoulderDiscRodLeft.func_78789_a(1F, -2F, -3F, 2, 2, 6);
		ShoulderDiscRodLeft.func_78787_b(64, 64);
		ShoulderDiscLeft = new ModelRenderer(this, 41, 35);
		ShoulderDiscLeft.func_78789_a(3F, -2.5F, -1F, 1, 2, 2);
		ShoulderDiscLeft.func_78787_b(64, 64);
		ShoulderDiscRodRight = new ModelRenderer(this, 48, 33);
		ShoulderDiscRodRight.func_78789_a(-3F, -2F, -3F, 2, 2, 6);
		ShoulderDiscRodRight.func_78787_b(64, 64);
		ShoulderDiscRight = new ModelRenderer(this, 41, 35);
		ShoulderDiscRight.func_78789_a(-4F, -2.5F, -1F, 1, 2, 2);
		ShoulderDiscRight.func_78787_b(64, 64);
		BackPlate = new ModelRenderer(this, 45, 57);
		BackPlate.func_78789_a(-4F, 0F, 2F, 8, 4, 1);
		BackPlate.func_78787_b(64, 64);

		// Left-side pieces go to field_78113_g and right-side ones to field_78112_f, matching the
		// x ranges they were built with; attaching a piece to the other arm would put it on the
		// wrong side.
		field_78114_d.func_78792_a(MouthPiece);
		field_78115_e.func_78792_a(BackPlate);
		field_78115_e.func_78792_a(ChestPlate);
		field_78113_g.func_78792_a(PEDShoulderLeft);
		field_78113_g.func_78792_a(ShoulderDiscLeft);
		field_78113_g.func_78792_a(ShoulderDiscRodLeft);
		field_78112_f.func_78792_a(PEDShoulderRight);
		field_78112_f.func_78792_a(ShoulderDiscRight);
		field_78112_f.func_78792_a(ShoulderDiscRodRight);

		field_78124_i.func_78792_a(KneeSpikeLeft);
		field_78123_h.func_78792_a(KneeSpikeRight);
	}

	/**
	 * Writes the three angle fields directly, so a call replaces any angles set before on that
	 * part.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
