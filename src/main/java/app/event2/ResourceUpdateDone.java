/*
 * Event naming which resource type finished updating, with checks for the entrance, gift and goods
 * types.
 */
package app.event2;

public class ResourceUpdateDone {

    public String resourceType;

    public ResourceUpdateDone(String resourceType){
        this.resourceType = resourceType;
    }

    public String getResourceType(){
        return resourceType;
    }

    public boolean isEntrance() {
        // The literal comes first in equals, so a null resourceType makes every check false
        // instead of throwing.
        return "entrance".equals(resourceType);
    }

    public boolean isGift() {
        return "gift".equals(resourceType);
    }

     public boolean isGoods() {
        return "goods".equals(resourceType);
     }

     public boolean isGiftOrGoods() {
        return isGift() || isGoods();
     }

    @Override
    public String toString() {
        return "ResourceUpdateDone{" +
                "resourceType='" + resourceType + '\'' +
                '}';
    }

    }
