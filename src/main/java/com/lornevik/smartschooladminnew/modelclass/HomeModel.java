/*
 * Holds a label, an integer count and an integer image id for one item, readable only through
 * getters; the id field has no getter.
 */
package com.lornevik.smartschooladminnew.modelclass;

public class HomeModel
{
    private int id=0;
    private String ItemName="";
    private int ItemCount=0;
    private int ImageId=0;


    public HomeModel(int id, int ImageId, String ItemName, int ItemCount)
    {
        this.id= id;
        this.ImageId= ImageId;
        this.ItemName= ItemName;
        this.ItemCount= ItemCount;
    }

    /**
     * Leaves id at 0; since nothing reads id, the two constructors differ only in that unread
     * field.
     */
    public HomeModel( int ImageId, String ItemName, int ItemCount)
    {

        this.ImageId= ImageId;
        this.ItemName= ItemName;
        this.ItemCount= ItemCount;
    }


    public String getItemName() {
        return ItemName;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public int getImageId() {
        return ImageId;
    }
}
