/*
 * A mutable product record with public fields. The strings name, label, url, imageUrl, notes, code
 * and region start empty, featured starts FALSE, and price and rating start at 0.0. Every other
 * reference field, each list included, starts null and inStock starts false. Field initializers
 * run before the constructor body, so the constructor's null and false assignments only restate
 * the defaults.
 */
package app.feed;

import com.facebook.ipc.composer.model.ProductItemPlace;
import com.google.common.collect.ImmutableList;

public final class ProductItemModel {
    /**
     * A static volatile holder for a shared EmptySentinel, left null by this class.
     */
    public static volatile EmptySentinel sharedEmpty;
    public String name = "";
    public String label = "";
    public String url = "";
    public String imageUrl = "";
    /**
     * The boxed Boolean and both Doubles start non-null, so they can be unboxed at once. count and
     * timestamp are boxed too but start null, so unboxing them before assignment throws
     * NullPointerException.
     */
    public Boolean featured = Boolean.FALSE;
    public String brand;
    public ImmutableList links;
    public Double price = Double.valueOf(0.0d);
    public Double rating = Double.valueOf(0.0d);
    public String description;
    public ProductItemPlace place;
    public ImmutableList tags;
    public ImmutableList photos;
    public ImmutableList options;
    public ImmutableList variants;
    public String sku;
    public int index;
    public int rank;
    public String category;
    public Integer count;
    public ImmutableList items;
    public String title;
    public String subtitle;
    public Long timestamp;
    public boolean inStock;
    public String size;
    public String color;
    public String notes = "";
    public String code = "";
    public String region = "";

    public ProductItemModel() {
        // Every ImmutableList field starts null, not as an empty list, so readers must check for
        // null before iterating.
        ImmutableList immutableList = null;
        this.brand = null;
        this.links = immutableList;
        this.description = null;
        this.place = null;
        this.tags = immutableList;
        this.photos = immutableList;
        this.options = immutableList;
        this.variants = immutableList;
        this.sku = null;
        this.category = null;
        this.count = null;
        this.items = immutableList;
        this.title = null;
        this.subtitle = null;
        this.inStock = false;
        this.size = null;
        this.color = null;
    }
}
