// Stand-in for Minecraft's ModelBase: texture size and the model's boxes.
package net.minecraft.client.model;

import java.util.*;

public abstract class ModelBase {
    public int field_78090_t = 64, field_78089_u = 32;
    public List<ModelRenderer> field_78092_r = new ArrayList<>();
}
