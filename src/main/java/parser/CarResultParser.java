package parser;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CarResultBean;

/**
 * Reads the Baidu image-classify answer for car into a CarResultBean (errors as in PlantResultParser).
 */
public class CarResultParser implements ResultParser<CarResultBean> {

    @Override
    public CarResultBean parse(String json) throws IdentifyError {
        return PlantResultParser.parseBean(json, CarResultBean.class);
    }
}
