package parser;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.FruitResultBean;

/**
 * Reads the Baidu image-classify answer for fruit/vegetable (ingredient) into a FruitResultBean (errors as in PlantResultParser).
 */
public class FruitResultParser implements ResultParser<FruitResultBean> {

    @Override
    public FruitResultBean parse(String json) throws IdentifyError {
        return PlantResultParser.parseBean(json, FruitResultBean.class);
    }
}
