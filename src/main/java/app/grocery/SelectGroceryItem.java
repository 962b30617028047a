/*
 * Holds one row of the grocery selection list: a suggestion's fields plus isSelected.
 * SelectGroceryActivity sets isSelected when a grocery of that name is already on the list. equals
 * and hashCode cover all eight fields, including the mutable ones, and toString prints them.
 */
package app.grocery;

import x2.g_2;

public final class SelectGroceryItem {

    public final int id;

    public final String name;

    /**
     * quantity, image, subCategory, isAdded and isSelected can change after construction. Since
     * they feed equals and hashCode, an item's hash changes along with them.
     */
    public String quantity;

    public String image;

    public final String category;

    public int  subCategory;

    public boolean  isAdded;

    /**
     * SelectGroceryActivity flips this on each tap and then redraws the row.
     */
    public boolean  isSelected;

    /**
     * name, quantity, image and category are each passed to g_2.g before any field is assigned;
     * id, subCategory and the two flags are not.
     */
    public SelectGroceryItem(int id, String name, String quantity, String image, String category, int subCategory, boolean isAdded, boolean isSelected) {
        g_2.g(name, "name");
        g_2.g(quantity, "quantity");
        g_2.g(image, "image");
        g_2.g(category, "category");
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.image = image;
        this.category = category;
        this.subCategory = subCategory;
        this.isAdded = isAdded;
        this.isSelected = isSelected;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectGroceryItem)) return false;

        if(this.id != ((SelectGroceryItem) o).id) return false;
        if(!g_2.a(this.name, ((SelectGroceryItem) o).name)) return false;
        if(!g_2.a(this.quantity, ((SelectGroceryItem) o).quantity)) return false;
        if(!g_2.a(this.image, ((SelectGroceryItem) o).image)) return false;
        if(!g_2.a(this.category, ((SelectGroceryItem) o).category)) return false;
        if(this.subCategory != ((SelectGroceryItem) o).subCategory) return false;
        if(this.isAdded != ((SelectGroceryItem) o).isAdded) return false;
        if(this.isSelected != ((SelectGroceryItem) o).isSelected) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds each later field into the total with the factor 31, with
        // booleans counting as 1 or 0.
        int result = id;
        result = 31 * result + name.hashCode();
        result = 31 * result + quantity.hashCode();
        result = 31 * result + image.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + subCategory;
        result = 31 * result + (isAdded?1:0);
        result = 31 * result + (isSelected?1:0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectGroceryItem(id=" + id +
                ", name=" + name +
                ", quantity=" + quantity +
                ", image=" + image +
                ", category=" + category +
                ", subCategory=" + subCategory +
                ", isAdded=" + isAdded +
                ", isSelected=" + isSelected +
                ')';
    }
}
