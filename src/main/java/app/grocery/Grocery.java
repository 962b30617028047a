/*
 * Holds one grocery entry as an id, four text fields and an added flag, with value equality over
 * all six fields. Every constructor chains to the six-argument one, which passes each string
 * through g_2.g before storing it. The no-argument form gives id 0, blank strings and false, and
 * the five-argument form fixes isAdded to false. Only quantity and isAdded can change after
 * construction, so equals and hashCode results change with them.
 */
package app.grocery;

import x2.g_2;

public final class Grocery {

    public final int id;

    public final String name;

    public String quantity;

    public final String image;

    public final String category;

    public boolean  isAdded;

    public Grocery(){
        this(0,
                "",
                "",
                "",
                "",
                 false);
    }

    public Grocery(int id, String name, String quantity, String image, String category, boolean isAdded) {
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


    public Grocery(int id, String name, String quantity, String image, String category) {
        this(id,name,quantity,image,category,false);
    }

    public void setQuantity(String quantity) {
        // The setter applies the same g_2.g check as the constructor, under the label "<set-?>".
        g_2.g(quantity, "<set-?>");
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so only Grocery instances get past this check to the field
        // comparisons.
        if (!(o instanceof Grocery)) return false;

        if(this.id != ((Grocery) o).id) return false;
        if(!g_2.a(this.name, ((Grocery) o).name)) return false;
        if(!g_2.a(this.quantity, ((Grocery) o).quantity)) return false;
        if(!g_2.a(this.image, ((Grocery) o).image)) return false;
        if(!g_2.a(this.category, ((Grocery) o).category)) return false;
        if(this.isAdded != ((Grocery) o).isAdded) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        // Each step multiplies the running value by 31 and adds the next field, so for id 2 this
        // gives 62 plus the hash of name. The strings are dereferenced directly, so a null field
        // throws NullPointerException here.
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
