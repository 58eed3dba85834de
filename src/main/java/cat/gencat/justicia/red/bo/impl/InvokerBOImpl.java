package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.InvokerBO;

public class InvokerBOImpl
    extends BaseBO
    implements InvokerBO {

    @Override
    public Integer processarCaratulesCaducades() throws Exception {

        throw new UnsupportedOperationException();
    }

    @Override
    public Integer processarTrasllatCollegi() throws Exception {

        throw new UnsupportedOperationException();
    }
}
