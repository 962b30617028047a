/*
 * Holds one recently used grocery entry with the same six fields, constructor chain, equality and
 * hash rules as Grocery. It has no setter: quantity and isAdded are public and non-final, so
 * callers assign them directly. The no-argument constructor chains to the full one with id 0,
 * blank strings and false.
 */
package app.grocery;

import x2.g_2;

public final class RecentGroceryItem {

    public final int id;

    public final String name;

    public String quantity;

    public final String image;

    public final String category;

    public boolean  isAdded;

    public RecentGroceryItem(){
        this(0,
                "",
                "",
                "",
                "",
                false);
    }

    public RecentGroceryItem(int id, String name, String quantity, String image, String category, boolean isAdded) {
        g_2.g(name, "name");
        g_2.g(quantity, "quantity");
        g_2.g(image, "image");
        g_2.g(category, "category");
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.image = image;
        this.category = category;
        this.isAdded = isAdded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so only RecentGroceryItem instances get past this check to the field
        // comparisons.
        if (!(o instanceof RecentGroceryItem)) return false;

        if(this.id != ((RecentGroceryItem) o).id) return false;
        if(!g_2.a(this.name, ((RecentGroceryItem) o).name)) return false;
        if(!g_2.a(this.quantity, ((RecentGroceryItem) o).quantity)) return false;
        if(!g_2.a(this.image, ((RecentGroceryItem) o).image)) return false;
        if(!g_2.a(this.category, ((RecentGroceryItem) o).category)) return false;
        if(this.isAdded != ((RecentGroceryItem) o).isAdded) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        // This folds the same fields as equals with a multiplier of 31, so items that are equal
        // hash alike. Keep both methods over the same set of fields. A null string field throws
        // NullPointerException here.
        result = 31 * result + name.hashCode();
        result = 31 * result + quantity.hashCode();
        result = 31 * result + image.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + (isAdded?1:0);

        return result;
    }

    @Override
    public String toString() {
        return "Grocery(id=" + id +
                ", name='" + name + '\'' +
                ", quantity='" + quantity + '\'' +
                ", image='" + image + '\'' +
                ", category='" + category + '\'' +
                ", isAdded=" + isAdded +
                ')';
    }
}
