package parser;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantResultBean;

/**
 * Reads the Baidu image-classify answer for plant, animal or ingredient into a PlantResultBean (errors as in PlantResultParser).
 */
public class AdCallbacks implements ResultParser<PlantResultBean> {

    @Override
    public PlantResultBean parse(String json) throws IdentifyError {
        return PlantResultParser.parseBean(json, PlantResultBean.class);
    }
}
