/*
 * Root of the catalogue JSON; App.load walks its categories.
 */
package app.model;

import java.util.List;

public class CategoryList {

    public List<Category> categories;
}
